// Stand-in for the listener interfaces of the vendored Fentetec Mobile SDK (source not available); written from their
// callers.
package com.fentetec.mobile.sdk.interfaces

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import com.fentetec.mobile.sdk.enums.NotificationActionState

/** Builds what a tapped notification opens, from the push's extras; null leaves it to the SDK. */
interface ContentIntentBuilder {
    fun build(context: Context, extras: Bundle): PendingIntent?
}

interface Logger {
    fun d(tag: String, message: String)

    fun w(tag: String, message: String)

    fun e(tag: String, message: String)
}

interface NotificationTappedListener {
    fun onNotificationTapped(context: Context, bundle: Bundle)
}

interface NotificationActionTappedListener {
    fun onNotificationActionTapped(context: Context, bundle: Bundle, title: String, category: String, actionState: NotificationActionState)
}
