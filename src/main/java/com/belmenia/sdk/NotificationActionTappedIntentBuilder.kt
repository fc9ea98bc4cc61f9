/*
 * Chooses which ActionIntent to attach to a tapped notification action. build() first looks up a
 * link for the action in the bundle's actions JSON, keyed by category and then by title. It uses
 * IntentProvider.linkIntent when such a link exists and actionState() reports foreground.
 * Otherwise, an action that carries its own Intent goes to CustomActionIntent, and anything else
 * falls back to IntentProvider.afterNotificationTapped.
 */
package com.belmenia.sdk

import android.app.Activity
import android.content.Context

internal class NotificationActionTappedIntentBuilder(
    private val context: Context,
    private val intentProvider: IntentProvider,
    private val notificationBundle: NotificationBundle,
    private val actionWrapper: CarnivalNotificationCategory.ActionWrapper
) {

    fun build(): ActionIntent {
        val intent = actionLink()
        return when {
            (actionState() == NotificationActionState.ACTION_STATE_FOREGROUND) && (intent != null) ->
                ActionIntent(
                    actionWrapper, intentProvider.linkIntent(
                        context,
                        notificationBundle.bundle,
                        intent
                    )
                )
            actionWrapper.intent != null ->
                CustomActionIntent(actionWrapper, context, notificationBundle)
            else ->
                ActionIntent(
                    actionWrapper, intentProvider.afterNotificationTapped(
                        context,
                        notificationBundle.bundle
                    )
                )
        }
    }

    /**
     * Returns the state of the action.
     */
    fun actionState(): NotificationActionState {
        // An action with no intent at all counts as foreground. An intent without a component or
        // class name, or whose class cannot be loaded or is not an Activity, counts as background.
        // For example, an action with a null intent and a link in the bundle is foreground, so
        // build() uses linkIntent.
        return actionWrapper.intent?.let {
            it.component?.let {
                it.className?.let {
                    try {
                        if (
                            Activity::class.java.isAssignableFrom(
                                Class.forName(it)
                            )
                        ) {
                            NotificationActionState.ACTION_STATE_FOREGROUND
                        } else {
                            NotificationActionState.ACTION_STATE_BACKGROUND
                        }
                    } catch (e: ClassNotFoundException) {
                        NotificationActionState.ACTION_STATE_BACKGROUND
                    }
                }
            } ?: NotificationActionState.ACTION_STATE_BACKGROUND
        } ?: NotificationActionState.ACTION_STATE_FOREGROUND
    }

    /**
     * Returns the link for the notification action.
     */
    fun actionLink(): String? {
        // Returns null when the actions object, the category entry or the title key is missing,
        // because optString is given null as its fallback.
        return notificationBundle.actions
            ?.optJSONObject(actionWrapper.category)
            ?.optString(actionWrapper.title.toString(), null)
    }
}
