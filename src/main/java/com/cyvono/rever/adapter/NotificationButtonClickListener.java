/*
 * Click listener for an action button on a notification. It passes the adapter, the
 * NotificationButton, the Notification and the clicked view to
 * NotificationsRVAdapter.onActionButtonClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.widgets.NotificationButton;

public final class NotificationButtonClickListener implements View.OnClickListener {
    public final NotificationsRVAdapter notificationsRVAdapter;
    /**
     * The button widget is kept apart from the clicked view argument, and the handler receives
     * both.
     */
    public final NotificationButton button;
    public final Notification notification;

    public NotificationButtonClickListener(NotificationsRVAdapter notificationsRVAdapter, NotificationButton button, Notification notification) {
        this.notificationsRVAdapter = notificationsRVAdapter;
        this.button = button;
        this.notification = notification;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsRVAdapter.onActionButtonClick(this.notificationsRVAdapter, this.button, this.notification, view);
    }
}
