/*
 * Adds a fixed set of eleven notification categories to a NotificationConfig, each with buttons
 * that share one icon and use FLAG_UPDATE_CURRENT. FentetecMobileCore runs it both on its built-in
 * config and on any config that replaces it, so configs from either path carry these categories.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.app.PendingIntent
import android.content.Intent
import com.fentetec.mobile.sdk.NotificationCategory
import com.fentetec.mobile.sdk.NotificationConfig
import com.fentetec.mobile.sdk.R

internal class NotificationCategoryRegistrar {

    /**
     * One empty Intent shared by both negative actions, "No" and "Decline", across every call.
     */
    private val declineIntent = Intent()

    /**
     * Each call adds all eleven categories to the given config again; how a repeated id is handled
     * is up to NotificationConfig.
     */
    internal fun registerCategories(notificationConfig: NotificationConfig) {

        // Two-button category: the positive action gets no intent and the negative one gets
        // declineIntent.
        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_yes_no")
                    .addAction(R.drawable.st_bg_notification, "Yes", null, PendingIntent.FLAG_UPDATE_CURRENT)
                    .addAction(R.drawable.st_bg_notification, "No", declineIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        // Same layout as the yes/no category: no intent for "Accept", declineIntent for "Decline".
        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_accept_decline")
                    .addAction(R.drawable.st_bg_notification, "Accept", null, PendingIntent.FLAG_UPDATE_CURRENT)
                    .addAction(R.drawable.st_bg_notification, "Decline", declineIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        // This category and each one after it has a single action with no intent.
        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_learn_more")
                    .addAction(R.drawable.st_bg_notification, "Learn More", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_next_step")
                    .addAction(R.drawable.st_bg_notification, "Next Step", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_view")
                    .addAction(R.drawable.st_bg_notification, "View", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_shop_now")
                    .addAction(R.drawable.st_bg_notification, "Shop Now", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_add")
                    .addAction(R.drawable.st_bg_notification, "Add", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_watch")
                    .addAction(R.drawable.st_bg_notification, "Watch", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_subscribe")
                    .addAction(R.drawable.st_bg_notification, "Subscribe", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_share")
                    .addAction(R.drawable.st_bg_notification, "Share", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        notificationConfig
            .addCategory(
                NotificationCategory("st_cat_continue")
                    .addAction(R.drawable.st_bg_notification, "Continue", null, PendingIntent.FLAG_UPDATE_CURRENT)
            )

    }
}
