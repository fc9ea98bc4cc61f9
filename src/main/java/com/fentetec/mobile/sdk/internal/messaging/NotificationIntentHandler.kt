/*
 * Dispatches intents from notification taps and action-button taps. It wraps the intent extras in
 * a NotificationBundle, attaching any RemoteInput reply. It then emits on a shared flow and calls
 * the registered listeners under the core listenerLock. Afterwards it fires a PendingIntent
 * template built by PendingIntentFactory. For action taps, the tapped action is found by title
 * within the bundle's configured category, classed as foreground or background, and the
 * notification is dismissed unless the action takes inline input. Intents without extras, or with
 * any other action string, are ignored.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.fentetec.mobile.sdk.NotificationBundle
import com.fentetec.mobile.sdk.enums.NotificationActionState
import com.fentetec.mobile.sdk.interfaces.NotificationActionTappedListener
import com.fentetec.mobile.sdk.interfaces.NotificationTappedListener
import com.fentetec.mobile.sdk.internal.intent.PendingIntentSender
import com.fentetec.mobile.sdk.model.ActionTapped
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NotificationIntentHandler(val context: Context) {
    /**
     * Listeners are stored in hash sets, so adding the same listener twice registers it only once;
     * the order in which they are called is not defined.
     */
    internal val tappedListeners = HashSet<NotificationTappedListener>()
    internal val actionListeners = HashSet<NotificationActionTappedListener>()

    /**
     * Both flows keep five extra events and drop the oldest when full, so tryEmit always succeeds
     * and never blocks the listener loop that follows.
     */
    internal val tappedEvents =
        MutableSharedFlow<Pair<Context, Bundle>>(
            extraBufferCapacity = 5,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    internal val actionEvents =
        MutableSharedFlow<Triple<Context, Bundle, ActionTapped>>(
            extraBufferCapacity = 5,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    fun handleIntent(intent: Intent) {
        val notificationBundle =
            intent.extras
                ?.let { NotificationBundle(it) }
                ?.apply {
                    // When the intent carries inline reply results, they are attached so later
                    // consumers of the bundle can read the typed text.
                    val remoteInput = RemoteInput.getResultsFromIntent(intent)
                    if (remoteInput != null) {
                        setRemoteInputBundle(remoteInput)
                    }
                }

        // An intent with no extras cannot be mapped to a notification, so it is dropped without
        // emitting or calling listeners.
        if (notificationBundle == null) {
            return
        }

        @Suppress("NestedBlockDepth")
        when (intent.action) {
            "com.fentetec.mobile.sdk.NOTIFICATION_TAPPED" -> {
                val eventBundle = notificationBundle.bundle

                try {
                    if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                    FentetecMobileCore.instance!!.listenerLock.lock()
                    // Flow collectors are notified before the direct listeners, and both happen
                    // while the lock is held.
                    tappedEvents.tryEmit(Pair(context, eventBundle))

                    for (listener in tappedListeners) {
                        listener.onNotificationTapped(context, eventBundle)
                    }
                } finally {
                    if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                    FentetecMobileCore.instance!!.listenerLock.unlock()
                }

                if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                val config = FentetecMobileCore.instance!!.notificationConfig
                // The forwarding broadcast is sent after the lock is released, so listener
                // callbacks finish before it goes out.
                PendingIntentSender.send(
                    PendingIntentFactory(context, config).makePendingIntentTemplateBroadcast(notificationBundle)
                )
            }

            "com.fentetec.mobile.sdk.NOTIFICATION_ACTION_TAPPED" -> {
                // Action taps without a notification ID or category, or whose category is not
                // configured, are ignored silently.
                if (notificationBundle.notificationId != null) {
                    val category = notificationBundle.category
                    if (category != null) {
                        if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                        val actions = FentetecMobileCore.instance!!.notificationConfig.categories[category]
                        if (actions != null) {
                            for (action in actions.actions) {
                                // The tapped action is identified only by comparing titles; if two
                                // actions in the category share a title, each match is handled,
                                // which emits, sends and cancels twice.
                                val actionNotTitle = notificationBundle.bundle.getString("action_title")
                                if (action.title == actionNotTitle) {
                                    val notBundle = notificationBundle.bundle
                                    // Actions that open an activity run in the foreground
                                    val actionIntent = action.intent
                                    // Example: a null intent gives FOREGROUND. A component class
                                    // that extends Activity gives FOREGROUND. A Service class, a
                                    // missing component, or a class name that cannot be loaded
                                    // gives BACKGROUND.
                                    val actionState =
                                        if (actionIntent == null) {
                                            NotificationActionState.ACTION_STATE_FOREGROUND
                                        } else {
                                            val className = actionIntent.component?.className
                                            val isActivity =
                                                className != null &&
                                                    try {
                                                        // Class.forName loads the class by name, and
                                                        // isAssignableFrom is true for Activity itself and
                                                        // for any subclass.
                                                        Activity::class.java.isAssignableFrom(Class.forName(className))
                                                    } catch (e: ClassNotFoundException) {
                                                        false
                                                    }
                                            if (isActivity) {
                                                NotificationActionState.ACTION_STATE_FOREGROUND
                                            } else {
                                                NotificationActionState.ACTION_STATE_BACKGROUND
                                            }
                                        }
                                    val actionTapped =
                                        ActionTapped(
                                            action.title.toString(), category,
                                            actionState
                                        )

                                    try {
                                        if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                                        FentetecMobileCore.instance!!.listenerLock.lock()
                                        // As in the tap branch, the ActionTapped event is emitted
                                        // before the listeners receive its title, category and
                                        // state separately.
                                        actionEvents.tryEmit(
                                            Triple(context, notBundle, actionTapped)
                                        )

                                        for (listener in actionListeners) {
                                            listener.onNotificationActionTapped(
                                                context,
                                                notBundle,
                                                actionTapped.title,
                                                actionTapped.category,
                                                actionTapped.actionState
                                            )
                                        }
                                    } finally {
                                        if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                                        FentetecMobileCore.instance!!.listenerLock.unlock()
                                    }

                                    if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
                                    val config = FentetecMobileCore.instance!!.notificationConfig
                                    val intentServiceTemplate =
                                        PendingIntentFactory(context, config).makePendingIntentTemplateAction(
                                            notificationBundle,
                                            action
                                        )

                                    // The action's PendingIntent is sent even when it has no
                                    // remote input, and before the notification is cancelled.
                                    PendingIntentSender.send(intentServiceTemplate)

                                    // Actions with inline reply input skip the cancel, so the
                                    // notification stays visible after the reply is sent.
                                    if (action.remoteInput != null) continue

                                    // The ID is regenerated from the same bundle, so it matches
                                    // the ID showNotification used when posting.
                                    val notificationId = notificationBundle.generateAndroidNotificationID()
                                    val nm =
                                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                                    nm.cancel(notificationId)
                                    // Collapse the notification shade where the platform still allows it
                                    if (!DeviceVersion.isAndroid12OrLater()) {
                                        context.sendBroadcast(
                                            Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
