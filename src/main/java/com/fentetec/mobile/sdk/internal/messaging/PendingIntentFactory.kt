/*
 * Builds the PendingIntents that a notification fires when its body or one of its action buttons
 * is tapped. Content taps go through a fixed order of choices: a deep link, the configured
 * builder, the configured raw intent, a message screen, and finally the app's launcher intent.
 * Deep links and action URLs become ACTION_VIEW intents that sit on a task stack above the
 * launcher intent. The tapped-broadcast methods first resolve the content or action intent. On
 * Android 12 or later, if that intent opens an Activity, they return a NotificationActivity intent
 * instead of a broadcast. Several paths write MESSAGE_ID into the notification's bundle before
 * wrapping it.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.TaskStackBuilder
import com.fentetec.mobile.sdk.MessageActivity
import com.fentetec.mobile.sdk.NotificationBundle
import com.fentetec.mobile.sdk.NotificationConfig
import com.fentetec.mobile.sdk.enums.NotificationActionState
import com.fentetec.mobile.sdk.internal.NotificationActivity
import com.fentetec.mobile.sdk.internal.api.ReplyAction
import com.fentetec.mobile.sdk.internal.intent.withImmutableFlag

internal class PendingIntentFactory(
    private val context: Context,
    private val notificationConfig: NotificationConfig
) {
    private val launcherIntents = Logger2.components().launcherIntents()
    /**
     * Used for the tapped broadcasts and the NotificationActivity intent, whose request codes come
     * from notification IDs rather than the clock.
     */
    private val basePendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT.withImmutableFlag()

    fun buildPendingIntentForIntent(rawIntent: Intent, dataExtras: Bundle): PendingIntent? {
        rawIntent.addFlags(Intent.FLAG_FROM_BACKGROUND)

        val flags = rawIntent.getIntExtra(
            "com.fentetec.mobile.sdk.EXTRA_KEY_FLAGS",
            PendingIntent.FLAG_UPDATE_CURRENT
        ).withImmutableFlag()

        // The default keeps the low 28 bits of the clock, so it is always a non-negative Int. For
        // example, 0x123456789 ms gives 0x3456789 = 54,880,137.
        val requestCode = rawIntent.getIntExtra(
            "com.fentetec.mobile.sdk.EXTRA_KEY_REQUEST_CODE",
            (System.currentTimeMillis() and 0xFFFFFFFL).toInt()
        )

        // The flag and request-code extras are read before dataExtras is merged in, so values for
        // those keys inside dataExtras do not affect this PendingIntent.
        rawIntent.putExtras(dataExtras)

        // An intent with no component returns null. A component whose class cannot be loaded falls
        // back to the launcher intent.
        val contentClass = rawIntent.component?.let {
            try {
                Class.forName(it.className)
            } catch (ex: ClassNotFoundException) {
                val defaultIntent = launcherIntents.buildDefaultIntent(context, dataExtras)
                val fallbackPendingIntent = PendingIntent.getActivity(context, requestCode, defaultIntent, flags)
                Logger2.logger().e(
                    "FentetecMobile",
                    "Failed to find class \"${it.className}\" while building Notification "
                            + "PendingIntent, reverting to Application's Launcher Activity: "
                            + defaultIntent
                )
                return fallbackPendingIntent
            }
        } ?: return null

        // MessageActivity is tested before the generic Activity case so that it gets a back stack
        // with the launcher underneath. Any class that is not an Activity, Service or
        // BroadcastReceiver throws IllegalArgumentException.
        return when {
            MessageActivity::class.java.isAssignableFrom(contentClass) -> {
                val taskStackBuilder = TaskStackBuilder.create(context)
                val launcherIntent = launcherIntents.buildDefaultIntent(context, dataExtras)
                if (launcherIntent != null) {
                    taskStackBuilder.addNextIntent(launcherIntent)
                }
                taskStackBuilder.addNextIntent(rawIntent)
                return taskStackBuilder.getPendingIntent(
                    requestCode,
                    flags.withImmutableFlag()
                )
            }
            Activity::class.java.isAssignableFrom(contentClass) -> {
                return PendingIntent.getActivity(context, requestCode, rawIntent, flags)
            }
            Service::class.java.isAssignableFrom(contentClass) -> {
                return PendingIntent.getService(context, requestCode, rawIntent, flags)
            }
            BroadcastReceiver::class.java.isAssignableFrom(contentClass) -> {
                return PendingIntent.getBroadcast(context, requestCode, rawIntent, flags)
            }
            else -> throw IllegalArgumentException("All Intents used in notifications should be explicitly defined with an Activity, Service or BroadcastReceiver class")
        }
    }

    /**
     * The deep-link branch is taken only when the bundle is flagged as a deep link and actually
     * carries a link. Otherwise the fallback chain below runs.
     */
    fun buildContentPendingIntent(notificationBundle: NotificationBundle): PendingIntent? {
        val messageId = notificationBundle.messageIdFromPayload
        val contentIntent = notificationConfig.getRawContentIntent()
        val data = notificationBundle.bundle
        val deepLink = notificationBundle.deepLink

        when {
            notificationBundle.isDeepLinkNotification && deepLink != null -> {
                val requestCode = (System.currentTimeMillis() and 0xFFFFFFFL).toInt()

                val intent = Intent().apply {
                    putExtras(data)
                    action = Intent.ACTION_VIEW
                    this.data = Uri.parse(deepLink)
                    addFlags(Intent.FLAG_FROM_BACKGROUND)
                }

                // Putting the launcher intent under the deep-link intent means Back from the
                // opened screen leads into the app. If there is no launcher intent, only the
                // deep-link intent is stacked.
                val taskStackBuilder = TaskStackBuilder.create(context)
                val launcherIntent = launcherIntents.buildDefaultIntent(context, data)
                if (launcherIntent != null) {
                    taskStackBuilder.addNextIntent(launcherIntent)
                }
                taskStackBuilder.addNextIntent(intent)
                return taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT.withImmutableFlag())
            }
            else -> {
                // First try the Builder, if that fails, try the fallback Intent, if that fails, try the stack builder,
                // and if all else fails, fallback to the default app intent
                return notificationConfig.getContentIntentBuilder()?.build(context, data)
                    ?: if (contentIntent != null) {
                        // Here an empty ID is skipped, but the literal string "null" is still
                        // written. The message branch below rejects both.
                        if (!TextUtils.isEmpty(messageId)) {
                            data.putString("com.fentetec.mobile.sdk.MESSAGE_ID", messageId)
                        }
                        buildPendingIntentForIntent(contentIntent, data)
                    } else if (!messageId.isNullOrEmpty() && messageId != "null") {
                        data.putString("com.fentetec.mobile.sdk.MESSAGE_ID", messageId)
                        // MessageActivity opens on top of the launcher intent in a new task, with
                        // the message ID also placed in the extras.
                        val launchIntent = MessageActivity.intentForMessage(context, data, messageId)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val requestCode = (System.currentTimeMillis() and 0xFFFFFFFL).toInt()
                        val taskStackBuilder = TaskStackBuilder.create(context)
                        val launcherIntent = launcherIntents.buildDefaultIntent(context, data)
                        if (launcherIntent != null) {
                            taskStackBuilder.addNextIntent(launcherIntent)
                        }
                        taskStackBuilder.addNextIntent(launchIntent)
                        taskStackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT.withImmutableFlag())
                    } else {
                        // If the app has no launcher intent, this branch and the whole method
                        // return null.
                        val defaultLauncherIntent = launcherIntents.buildDefaultIntent(context, data)
                        defaultLauncherIntent?.let { buildPendingIntentForIntent(it, data) }
                    }
            }
        }
    }

    /**
     * Chooses between a URL-opening intent, the action's own intent, and the content intent, in
     * that order.
     */
    fun buildActionPendingIntent(notificationBundle: NotificationBundle, actionWrapper: ReplyAction): PendingIntent? {
        val actionData = notificationBundle.actions
        // The URL is looked up in the actions JSON by the action's content description and then by
        // its title. Any missing level yields "", which counts as blank.
        val actionUrl =
            actionData?.optJSONObject(actionWrapper.contentDescription)
                ?.optString(actionWrapper.title.toString(), "")
                ?: ""

        // Actions without an intent, or with an Activity intent, run in the foreground
        val actionState = actionWrapper.intent?.let { actionIntent ->
            actionIntent.component?.let {
                // A class that cannot be loaded is treated as background, the same as an intent
                // with no component.
                try {
                    val intentClass = Class.forName(it.className)
                    if (Activity::class.java.isAssignableFrom(intentClass))
                        NotificationActionState.ACTION_STATE_FOREGROUND
                    else
                        NotificationActionState.ACTION_STATE_BACKGROUND
                } catch (ex: ClassNotFoundException) {
                    NotificationActionState.ACTION_STATE_BACKGROUND
                }
            } ?: NotificationActionState.ACTION_STATE_BACKGROUND
        } ?: NotificationActionState.ACTION_STATE_FOREGROUND

        // Example: an action with no intent and a non-blank URL opens the URL. An Activity intent
        // with a blank URL falls through to NotificationActionIntent.
        return if (actionState == NotificationActionState.ACTION_STATE_FOREGROUND && actionUrl.isNotBlank()) {
            val data = notificationBundle.bundle

            val requestCode = (System.currentTimeMillis() and 0xFFFFFFFL).toInt()
            val intent = Intent().apply {
                putExtras(data)
                action = Intent.ACTION_VIEW
                this.data = Uri.parse(actionUrl)
                addFlags(Intent.FLAG_FROM_BACKGROUND)
            }

            val taskStackBuilder = TaskStackBuilder.create(context)
            val launcherIntent = launcherIntents.buildDefaultIntent(context, data)
            if (launcherIntent != null) {
                taskStackBuilder.addNextIntent(launcherIntent)
            }

            taskStackBuilder.addNextIntent(intent)

            taskStackBuilder.getPendingIntent(
                requestCode,
                PendingIntent.FLAG_UPDATE_CURRENT.withImmutableFlag()
            )
        } else if (actionWrapper.intent != null) {
            NotificationActionIntent(context, notificationBundle, actionWrapper).pendingIntent
        } else {
            // Fallback on the general content intent if the action wrapper has no intent
            buildContentPendingIntent(notificationBundle)
        }
    }

    /**
     * On Android 12 or later, the content PendingIntent is built here only to check whether it
     * targets an Activity. It is then discarded in favour of the NotificationActivity intent.
     */
    fun buildTappedBroadcast(notificationBundle: NotificationBundle): PendingIntent {

        if (DeviceVersion.isAndroid12OrLater()) {
            // Route the tap through NotificationActivity when the content intent opens an Activity
            val contentPendingIntent = buildContentPendingIntent(notificationBundle)
            if (contentPendingIntent != null && PendingIntentChecks.isActivityIntent(contentPendingIntent)) {
                return buildNotificationActivityIntent(notificationBundle, actionWrapper = null)
            }
        }

        val intent = Intent().apply {
            action = "com.fentetec.mobile.sdk.NOTIFICATION_TAPPED"
            // Limiting the broadcast to this package keeps receivers in other apps from getting
            // the tap.
            setPackage(context.packageName)
            // Add MESSAGE_ID to the bundle if it is missing
            val messageId = notificationBundle.messageIdFromPayload
            if (messageId != null && !notificationBundle.bundle.containsKey("com.fentetec.mobile.sdk.MESSAGE_ID")) {
                notificationBundle.bundle.putString("com.fentetec.mobile.sdk.MESSAGE_ID", messageId)
            }
            putExtras(notificationBundle.bundle)
        }

        // The request code comes from the notification ID. Re-posting the same notification
        // therefore updates the earlier PendingIntent instead of adding another.
        val pendingId = notificationBundle.generateAndroidNotificationID()
        return PendingIntent.getBroadcast(context, pendingId, intent, basePendingIntentFlags)
    }

    fun buildActionTappedBroadcast(notificationBundle: NotificationBundle, actionWrapper: ReplyAction): PendingIntent {

        if (DeviceVersion.isAndroid12OrLater()) {
            // Route the tap through NotificationActivity when the action intent opens an Activity
            val contentPendingIntent = buildActionPendingIntent(notificationBundle, actionWrapper)
            if (contentPendingIntent != null && PendingIntentChecks.isActivityIntent(contentPendingIntent)) {
                return buildNotificationActivityIntent(notificationBundle, actionWrapper)
            }
        }

        val intent = Intent().apply {
            action = "com.fentetec.mobile.sdk.NOTIFICATION_ACTION_TAPPED"
            setPackage(context.packageName)
            // Add MESSAGE_ID to the bundle if it is missing
            val messageId = notificationBundle.messageIdFromPayload
            if (messageId != null && !notificationBundle.bundle.containsKey("com.fentetec.mobile.sdk.MESSAGE_ID")) {
                notificationBundle.bundle.putString("com.fentetec.mobile.sdk.MESSAGE_ID", messageId)
            }
            putExtras(notificationBundle.bundle)
            // The title is sent so the receiver can tell which button was pressed.
            putExtra("action_title", actionWrapper.title)
        }

        // The ID is derived from the action title, so different buttons on one notification get
        // distinct PendingIntents.
        val pendingId = notificationBundle.generateAndroidNotificationActionID(actionWrapper.title.toString())
        return PendingIntent.getBroadcast(context, pendingId, intent, basePendingIntentFlags)
    }

    /**
     * The intent action tells NotificationActivity whether a body tap or a button tap occurred,
     * and the request code follows the same ID scheme as the matching broadcast. CLEAR_TOP with
     * SINGLE_TOP reuses an existing NotificationActivity at the top of its task. NEW_TASK lets it
     * start from outside an Activity context.
     */
    fun buildNotificationActivityIntent(notificationBundle: NotificationBundle, actionWrapper: ReplyAction?): PendingIntent {
        val notificationData = notificationBundle.bundle
        val intent = Intent(context, NotificationActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            putExtras(notificationData)
            actionWrapper?.let {
                action = "com.fentetec.mobile.sdk.NOTIFICATION_ACTION_TAPPED"
                putExtra("action_title", it.title)
            } ?: run {
                action = "com.fentetec.mobile.sdk.NOTIFICATION_TAPPED"
            }
        }
        val pendingId = actionWrapper?.let {
            notificationBundle.generateAndroidNotificationActionID(it.title.toString())
        } ?: notificationBundle.generateAndroidNotificationID()
        return PendingIntent.getActivity(context, pendingId, intent, basePendingIntentFlags)
    }
}
