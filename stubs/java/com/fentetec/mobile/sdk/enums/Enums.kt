// Stand-in for enums of the vendored Fentetec Mobile SDK (source not available); written from their callers.
package com.fentetec.mobile.sdk.enums

/** Where a custom event was logged; [sourceName] is its name on the wire. */
enum class EventSource(val sourceName: String) {
    SOURCE_GA("ga"),
    SOURCE_MIXPANEL("mixpanel"),
    SOURCE_FLURRY("flurry"),
    SOURCE_LOCALYTICS("localytics"),
    SOURCE_TAPLYTICS("taplytics"),
    SOURCE_AMPLITUDE("amplitude"),
    SOURCE_ADOBE("adobe"),
    SOURCE_ST_MOBILE("st_mobile"),
}

enum class ImpressionType {
    IMPRESSION_TYPE_IN_APP_VIEW,
}

/** Whether a notification action opens an activity (foreground) or runs in the background. */
enum class NotificationActionState {
    ACTION_STATE_FOREGROUND,
    ACTION_STATE_BACKGROUND,
}
