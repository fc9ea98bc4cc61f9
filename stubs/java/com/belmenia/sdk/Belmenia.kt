// Stand-in for the missing part of the vendored belmenia push SDK (source not available); written from its callers.
// It shares its notification model with the Fentetec Mobile SDK.
package com.belmenia.sdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.fentetec.mobile.sdk.interfaces.Logger
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore

typealias NotificationBundle = com.fentetec.mobile.sdk.NotificationBundle
typealias NotificationActionState = com.fentetec.mobile.sdk.enums.NotificationActionState

internal object Carnival {
    fun getLogger(): Logger = FentetecMobileCore.instance.logger
}

/** A set of action buttons, chosen by a push's "category". */
internal class CarnivalNotificationCategory(val id: String) {
    val actions = ArrayList<ActionWrapper>()

    fun addAction(icon: Int, title: CharSequence, intent: Intent?, flags: Int) {
        actions.add(ActionWrapper(id, icon, title, intent, flags, null))
    }

    /** One button: [intent] null opens the push's link for it, or what the notification opens. */
    class ActionWrapper(
        val category: String,
        val icon: Int,
        val title: CharSequence,
        val intent: Intent?,
        val flags: Int,
        val remoteInput: RemoteInput?,
    )
}

/** The categories a push can name. */
internal class NotificationConfig {
    val categories = LinkedHashMap<String, CarnivalNotificationCategory>()

    fun addCategory(category: CarnivalNotificationCategory) {
        categories[category.id] = category
    }
}

/** What an action button fires. */
internal open class ActionIntent(
    val actionWrapper: CarnivalNotificationCategory.ActionWrapper,
    private val pendingIntent: PendingIntent?,
) {
    open fun getTag(): String = "ActionIntent"

    open fun getPendingIntent(): PendingIntent? = pendingIntent
}

/** Builds the intents a notification's taps open. */
internal interface IntentProvider {
    fun linkIntent(context: Context, extras: Bundle, link: String): PendingIntent?

    fun afterNotificationTapped(context: Context, extras: Bundle): PendingIntent?
}
