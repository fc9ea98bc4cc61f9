/*
 * Turns a broadcast carrying a message ID into an in-app notification view. onReceive checks the
 * cache's enabled flag and fetches the message on the core's main scope. It then hands the message
 * to showInAppNotification, which consults the optional display listener before building a
 * MessageView with createInAppView and showing it once attached. The activity comes from
 * activityRef, which whoever owns the receiver must set, or fetched messages are dropped.
 * Companion helpers also record view impressions and broadcast a display-stream request for a
 * clicked message.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fentetec.mobile.sdk.HttpError
import com.fentetec.mobile.sdk.MessageStream
import com.fentetec.mobile.sdk.enums.ImpressionType
import com.fentetec.mobile.sdk.getMessageResult
import com.fentetec.mobile.sdk.model.Message
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import message.click.MessageClickListener
import message.click.MessageResultCallback

/**
 * Receives broadcasts carrying a message ID and presents that message as an in-app notification.
 */
internal class InAppNotificationReceiver : BroadcastReceiver() {

    companion object {

        @JvmStatic
        fun recordViewImpression(message: Message, view: MessageView) {
            MessageStream().registerMessageImpression(ImpressionType.IMPRESSION_TYPE_IN_APP_VIEW, message)
        }

        fun showInAppNotification(receiver: InAppNotificationReceiver, message: Message) {
            // A cleared or never-set reference yields null, so the message is silently not shown.
            val activity = receiver.activityRef?.get()

            activity?.let {
                val displayListener = MessageCache.displayListener
                // With no listener registered every message is presented; otherwise the listener
                // may veto it.
                val shouldPresent = displayListener == null || displayListener.shouldPresentInAppNotification(message)
                if (shouldPresent) {
                    val view = createInAppView(it, message)
                    view.showWhenAttached()
                }
            }
        }

        fun createInAppView(realActivity: Activity, message: Message): MessageView {
            val appContext = realActivity.applicationContext

            // Cancels all of this app's posted status-bar notifications before the view is built;
            // a null service skips this step.
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager?
            notificationManager?.cancelAll()

            val builder = MessageViewBuilder(realActivity)
            builder.title = message.title
            builder.body = message.text
            builder.imageUrl = message.imageURL
            builder.resultCallback = MessageResultCallback(message)
            builder.clickListener = MessageClickListener(appContext, message)

            return MessageView(builder)
        }

        @JvmStatic
        fun onDisplayStreamClick(context: Context, message: Message, view: View) {
            val displayStreamIntent = Intent("com.fentetec.mobile.sdk.DISPLAY_STREAM")
            // This is a local broadcast, so only receivers registered with this app's
            // LocalBroadcastManager for the DISPLAY_STREAM action get the message ID.
            displayStreamIntent.putExtra("com.fentetec.mobile.sdk.MESSAGE_ID", message.messageID)
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.sendBroadcast(displayStreamIntent)
        }
    }

    var activityRef: WeakReference<Activity?> = WeakReference(null)

    override fun onReceive(context: Context, intent: Intent) {
        if (!MessageCache.enabled) {
            return
        }

        // Intents without the message ID extra are ignored.
        val messageId = intent.getStringExtra("com.fentetec.mobile.sdk.MESSAGE_ID") ?: return
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        // getMessageResult suspends on the main scope. A failure is logged with its HTTP code when
        // it is an HttpError; otherwise the code prints as null.
        core.mainScope.launch(CoroutineName("receiver_get_message_for_id")) {
            val result = MessageStream().getMessageResult(messageId)
            result.onSuccess {
                showInAppNotification(this@InAppNotificationReceiver, it)
            }.onFailure {
                LogProvider.getLogger().w(
                    "FentetecMobile",
                    "Failed to load Message for In-App Notification: ${(it as? HttpError)?.code}  ${it.localizedMessage}"
                )
            }
        }
    }

}
