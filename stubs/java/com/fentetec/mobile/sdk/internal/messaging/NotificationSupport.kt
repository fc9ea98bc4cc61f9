// Stand-in for the push handling helpers of the vendored Fentetec Mobile SDK (source not available); written from
// their callers.
package com.fentetec.mobile.sdk.internal.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.fentetec.mobile.sdk.MessageStream
import com.fentetec.mobile.sdk.NotificationBundle
import com.fentetec.mobile.sdk.NotificationExtender
import com.fentetec.mobile.sdk.getMessageResult
import com.fentetec.mobile.sdk.internal.api.ReplyAction
import com.fentetec.mobile.sdk.internal.api.fetchImageWithTimeout
import com.fentetec.mobile.sdk.internal.c.d3

/** Handles a push sent by the SDK's backend: shows its notification and, for an in-app message, the message. */
internal class NotificationHandler(private val context: Context) {
    suspend fun handle(data: Bundle) {
        val notificationBundle = NotificationBundle(data)
        if (!notificationBundle.isFentetecNotification) return
        val config = FentetecMobileCore.instance.notificationConfig
        if (!NotificationDisplayer.isSilenced(context, data, config)) {
            val image = notificationBundle.imageUrl?.let { fetchImageWithTimeout(it) }
            NotificationDisplayer.showNotification(context, notificationBundle, NotificationExtender(context, notificationBundle, config, image))
        }
        val messageId = notificationBundle.messageIdFromPayload ?: return
        if (!MessageCache.enabled) return
        val result = MessageStream().getMessageResult(messageId)
        result.getOrNull()?.let { d3(context).a(it) }
        result.exceptionOrNull()?.let { LoggerHolder.w("FentetecMobile", "Failed to load in-app Message $messageId: ${it.message}") }
    }
}

/** The PendingIntent for an action button whose intent names its target, carrying any inline reply. */
internal class NotificationActionIntent(context: Context, notificationBundle: NotificationBundle, action: ReplyAction) {
    val pendingIntent: PendingIntent? = action.intent?.let { raw ->
        val intent = Intent(raw)
        val remoteInput = action.remoteInput
        val results = notificationBundle.remoteInputBundle
        if (remoteInput != null && results != null) RemoteInput.addResultsToIntent(arrayOf(remoteInput), intent, results)
        PendingIntentFactory(context, FentetecMobileCore.instance.notificationConfig).buildPendingIntentForIntent(intent, notificationBundle.bundle)
    }
}

/** Set on the notification: a tap reaches the SDK first. */
internal fun PendingIntentFactory.makeContentIntent(notificationBundle: NotificationBundle): PendingIntent =
    buildTappedBroadcast(notificationBundle)

/** Sent once the SDK has handled a tap: opens what the notification points at. */
internal fun PendingIntentFactory.makePendingIntentTemplateBroadcast(notificationBundle: NotificationBundle): PendingIntent? =
    buildContentPendingIntent(notificationBundle)

internal fun PendingIntentFactory.makePendingIntentTemplateAction(notificationBundle: NotificationBundle, action: ReplyAction): PendingIntent? =
    buildActionPendingIntent(notificationBundle, action)
