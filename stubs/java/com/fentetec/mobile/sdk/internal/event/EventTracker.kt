// Stand-in for the session tracking of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.event

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fentetec.mobile.sdk.MessageActivity
import com.fentetec.mobile.sdk.internal.messaging.EventRepository
import com.fentetec.mobile.sdk.internal.messaging.EventSessionSender
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore
import com.fentetec.mobile.sdk.internal.messaging.InAppNotificationReceiver
import com.fentetec.mobile.sdk.internal.messaging.LoggerHolder
import com.fentetec.mobile.sdk.internal.model.SessionEventCode
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Follows the app's activities: the first one started opens a session (attributed to the notification tapped last),
 * the last one stopped ends it and sends the stored events. In-app messages are shown over the resumed activity.
 */
internal class EventTracker : Application.ActivityLifecycleCallbacks {
    private val inAppReceiver = InAppNotificationReceiver()
    private var started = 0

    fun start(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
        val broadcasts = LocalBroadcastManager.getInstance(application)
        broadcasts.registerReceiver(inAppReceiver, IntentFilter("com.fentetec.mobile.sdk.MessageIntent"))
        broadcasts.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val messageId = intent.getStringExtra("com.fentetec.mobile.sdk.MESSAGE_ID") ?: return
                record(SessionEventCode.MESSAGE_IN_APP_TAP, messageId = messageId)
                context.startActivity(MessageActivity.intentForMessage(context, null, messageId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }, IntentFilter("com.fentetec.mobile.sdk.DISPLAY_STREAM"))
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) {
            sessionHash = UUID.randomUUID().toString()
            val store = FentetecMobileCore.instance.session
            record(SessionEventCode.APP_OPEN, notificationId = store?.b()?.getAndSet(null), action = store?.a()?.getAndSet(null))
        }
    }

    override fun onActivityResumed(activity: Activity) {
        inAppReceiver.activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (inAppReceiver.activityRef.get() === activity) inAppReceiver.activityRef = WeakReference(null)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) {
            val end = record(SessionEventCode.SESSION_END)
            FentetecMobileCore.instance.workScope.launch {
                end.join()
                try {
                    EventSessionSender(EventRepository()).execute()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoggerHolder.w("FentetecMobile", "Events not sent: ${e.message}")
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @Volatile
        private var sessionHash: String? = null

        /** Stores a session event of the current session. */
        fun record(code: SessionEventCode, messageId: String? = null, notificationId: String? = null, action: String? = null): Job =
            FentetecMobileCore.instance.workScope.launch {
                val event = SessionEventEntity(UUID.randomUUID(), System.currentTimeMillis(), code, sessionHash, notificationId, action, messageId, null)
                try {
                    EventRepository().insertSessionEvents(listOf(event))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LoggerHolder.e("FentetecMobile", "Session event not stored: ${e.message}")
                }
            }
    }
}
