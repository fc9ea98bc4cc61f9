/*
 * Click listener for a whole notification row. It passes the holder, the Notification fixed at
 * construction and the clicked view to NotificationViewHolder.onNotificationClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Notification;

public final class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationsRVAdapter.NotificationViewHolder notificationViewHolder;
    public final Notification notification;

    public NotificationItemClickListener(NotificationsRVAdapter.NotificationViewHolder notificationViewHolder, Notification notification) {
        this.notificationViewHolder = notificationViewHolder;
        this.notification = notification;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike the dismiss and view listeners, this one also hands over the notification itself.
        NotificationsRVAdapter.NotificationViewHolder.onNotificationClick(this.notificationViewHolder, this.notification, view);
    }
}
