/*
 * Builds and posts Android notifications from a NotificationBundle, and lets a configured silencer
 * veto display. showNotification drops bundles with neither alert nor title and makes sure the
 * default channel exists. It uses the requested channel only if that channel is registered. It
 * then applies either every configured extender (plus a content intent) or the supplied default
 * extender, and posts the result. Both companion functions create the FentetecMobileCore singleton
 * when it is missing and hold its listenerLock around the user-supplied callbacks.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.fentetec.mobile.sdk.NotificationBundle
import com.fentetec.mobile.sdk.NotificationConfig
import com.fentetec.mobile.sdk.NotificationExtender
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NotificationDisplayer {
    val listeners = HashSet<Any>()

    /**
     * This buffers up to five extra events; when the buffer is full, the oldest is dropped, so
     * tryEmit never fails and emitters never suspend.
     */
    val events =
        MutableSharedFlow<Any>(
            extraBufferCapacity = 5,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    companion object {
        @JvmStatic
        fun showNotification(
            context: Context,
            notificationBundle: NotificationBundle,
            defaultBuilderExtender: NotificationExtender,
        ) {
            val alert = notificationBundle.alert
            // A bundle is shown if either the alert or the title is non-empty; only when both are
            // null or empty is nothing posted.
            if (alert.isNullOrEmpty() && notificationBundle.title.isNullOrEmpty()) {
                return
            }

            val notificationId = notificationBundle.generateAndroidNotificationID()
            val extras = notificationBundle.bundle
            if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
            val config = FentetecMobileCore.instance!!.notificationConfig
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The platform allows creating an existing channel again, so this runs on every call
            // and ensures the fallback channel exists before a builder uses it.
            nm.createNotificationChannel(config.defaultNotificationChannel)

            // Fall back to the default channel when the requested one does not exist
            val channelId =
                notificationBundle.channelId
                    ?.takeIf { nm.getNotificationChannel(it) != null }
                    ?: "channel_default"
            val notificationCompatBuilder = NotificationCompat.Builder(context, channelId)
            notificationCompatBuilder.setExtras(extras)

            // With extenders configured, the caller's defaultBuilderExtender is ignored; without
            // them, the builder gets no content intent from this code.
            if (config.hasNotificationExtenders()) {
                notificationCompatBuilder.setContentIntent(
                    PendingIntentFactory(context, config).makeContentIntent(notificationBundle)
                )
                try {
                    if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                    // The lock is held while iterating the configured extenders, and the finally
                    // block releases it even if an extender throws.
                    FentetecMobileCore.instance!!.listenerLock.lock()
                    if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                    for (extender in FentetecMobileCore.instance!!.notificationConfig.extenders) {
                        notificationCompatBuilder.extend(extender)
                    }
                } finally {
                    if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                    FentetecMobileCore.instance!!.listenerLock.unlock()
                }
            } else {
                notificationCompatBuilder.extend(defaultBuilderExtender)
            }

            // Posting with an ID that is already showing replaces that notification instead of
            // adding a second one.
            nm.notify(notificationId, notificationCompatBuilder.build())
        }

        /**
         * Returns true if the configured silencer prevents the provided notification from being displayed.
         */
        @JvmStatic
        fun isSilenced(
            context: Context,
            notificationBundle: Bundle,
            config: NotificationConfig,
        ): Boolean {
            // With no silencer configured, nothing is ever silenced and the lock is not taken.
            val silencer = config.silencer ?: return false
            try {
                if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                FentetecMobileCore.instance!!.listenerLock.lock()
                // The result is returned from inside try, so finally unlocks after the silencer
                // has answered or thrown.
                return silencer.isSilent(context, notificationBundle)
            } finally {
                if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                FentetecMobileCore.instance!!.listenerLock.unlock()
            }
        }
    }
}
