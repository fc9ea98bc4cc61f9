/*
 * Click listener for showing a notification's image. It forwards the adapter, the
 * NotificationShowImageView, the Notification and the clicked view to
 * NotificationsRVAdapter.onActionShowImageClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.widgets.NotificationShowImageView;

public final class NotificationImageClickListener implements View.OnClickListener {
    public final NotificationsRVAdapter notificationsRVAdapter;
    /**
     * Held as its concrete widget type, so the handler receives a NotificationShowImageView and
     * not just a plain View.
     */
    public final NotificationShowImageView notificationShowImageView;
    public final Notification notification;

    public NotificationImageClickListener(NotificationsRVAdapter notificationsRVAdapter, NotificationShowImageView notificationShowImageView, Notification notification) {
        this.notificationsRVAdapter = notificationsRVAdapter;
        this.notificationShowImageView = notificationShowImageView;
        this.notification = notification;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsRVAdapter.onActionShowImageClick(this.notificationsRVAdapter, this.notificationShowImageView, this.notification, view);
    }
}
