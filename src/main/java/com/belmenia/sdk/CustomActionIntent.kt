/*
 * Turns a notification action whose Intent names an explicit component into a PendingIntent, built
 * once when the object is constructed. createPendingIntent first copies the notification bundle
 * and any remote-input results into the Intent. It then loads the component class by name and
 * picks getService, getActivity or getBroadcast according to the class's type. The request code
 * comes from generateAndroidNotificationID(), and the flags come from the action. If the component
 * is missing, or its class cannot be loaded (which is logged), the PendingIntent stays null; a
 * class of any other type throws.
 */
package com.belmenia.sdk

import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput

/**
 * The second base-constructor argument is null. The PendingIntent is supplied through the
 * getPendingIntent override instead.
 */
internal class CustomActionIntent(
    actionWrapper: CarnivalNotificationCategory.ActionWrapper,
    private val context: Context,
    val notificationBundle: NotificationBundle
) : ActionIntent(actionWrapper, null) {

    // Built once when the action is created; null when the action has no intent
    private val customPendingIntent: PendingIntent? = actionWrapper.intent?.let { createPendingIntent(it) }

    override fun getTag(): String = this::class.java.simpleName
    override fun getPendingIntent(): PendingIntent? = customPendingIntent

    private fun createPendingIntent(intent: Intent): PendingIntent? {
        // This changes the Intent held by actionWrapper itself before it is wrapped, so the extras
        // travel with the PendingIntent.
        populateIntent(intent)
        val cls = intent.component?.let {
            it.className?.let {
                try {
                    Class.forName(it)
                } catch (e: ClassNotFoundException) {
                    Carnival.getLogger().e(getTag(), "Cannot build PendingIntent " +
                            "for Action \"${actionWrapper.title}\" " +
                            "in category \"${actionWrapper.category}\":\n" +
                            "${e.message}"
                    )
                    null
                }
            }
        } ?: return null

        return classIntent(cls, notificationBundle.generateAndroidNotificationID(), intent)
    }

    private fun classIntent(cls: Class<*>, id: Int, intent: Intent): PendingIntent {
        return when {
            // The types are checked in this order. Because customPendingIntent is built during
            // construction, a class that matches none of the three makes creating this object
            // throw.
            Service::class.java.isAssignableFrom(cls) ->
                PendingIntent.getService(context, id, intent, actionWrapper.flags)

            Activity::class.java.isAssignableFrom(cls) ->
                PendingIntent.getActivity(context, id, intent, actionWrapper.flags)

            BroadcastReceiver::class.java.isAssignableFrom(cls) ->
                PendingIntent.getBroadcast(context, id, intent, actionWrapper.flags)

            else -> throw IllegalArgumentException(
                "All Intents used in notification actions should be explicitly defined " +
                        "with a Service, Activity, or BroadcastReceiver class"
            )
        }
    }

    /**
     * Populates the given [Intent] with the [NotificationBundle] and the data
     * that the user has inputted, if any.
     */
    private fun populateIntent(intent: Intent) {
        intent.putExtras(notificationBundle.bundle)

        actionWrapper.remoteInput?.let {
            notificationBundle.remoteInputBundle?.let { results ->
                RemoteInput.addResultsToIntent(arrayOf(it), intent, results)
            }
        }
    }
}
