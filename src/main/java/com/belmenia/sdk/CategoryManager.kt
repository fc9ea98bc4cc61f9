/*
 * Builds eleven fixed notification categories and registers each one with a NotificationConfig in
 * a single pass. Each category is created, given its buttons through addAction, and then handed to
 * addCategory, with one local variable reused for every step. All buttons share the same drawable
 * and FLAG_UPDATE_CURRENT. The two two-button categories pair a positive label on launchIntent
 * with a negative label on clearIntent, and the other nine hold a single button on launchIntent.
 */
package com.belmenia.sdk

import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import com.belmenia.R

internal class CategoryManager {

    /**
     * A blank Intent with no component. An intent like this is classed as background by
     * actionState(), and CustomActionIntent builds no PendingIntent for it.
     */
    private val clearIntent = Intent()

    private val launchIntent: Intent? = null

    /**
     * Each call creates new category objects, so a second call hands addCategory the same ids
     * again.
     */
    fun setupDefaultCategories(notificationConfig: NotificationConfig) {
        var category = CarnivalNotificationCategory("st_cat_yes_no")
        category.addAction(R.drawable.carnival_bg_notification, "Yes", launchIntent, FLAG_UPDATE_CURRENT)
        category.addAction(R.drawable.carnival_bg_notification, "No", clearIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        // The variable is rebound to a new category. The previous category was already passed to
        // addCategory, so it is left unchanged.
        category = CarnivalNotificationCategory("st_cat_accept_decline")
        category.addAction(R.drawable.carnival_bg_notification, "Accept", launchIntent, FLAG_UPDATE_CURRENT)
        category.addAction(R.drawable.carnival_bg_notification, "Decline", clearIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_learn_more")
        category.addAction(R.drawable.carnival_bg_notification, "Learn More", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_next_step")
        category.addAction(R.drawable.carnival_bg_notification, "Next Step", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_view")
        category.addAction(R.drawable.carnival_bg_notification, "View", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_shop_now")
        category.addAction(R.drawable.carnival_bg_notification, "Shop Now", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_add")
        category.addAction(R.drawable.carnival_bg_notification, "Add", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_watch")
        category.addAction(R.drawable.carnival_bg_notification, "Watch", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_subscribe")
        category.addAction(R.drawable.carnival_bg_notification, "Subscribe", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_share")
        category.addAction(R.drawable.carnival_bg_notification, "Share", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)

        category = CarnivalNotificationCategory("st_cat_continue")
        category.addAction(R.drawable.carnival_bg_notification, "Continue", launchIntent, FLAG_UPDATE_CURRENT)
        notificationConfig.addCategory(category)
    }
}
