/*
 * Click listener that passes the adapter and the notification captured at creation, plus the
 * clicked view, to the static NotificationsRVAdapter.emitCommunityShow.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Notification;

public final class NotificationDeleteClickListener implements View.OnClickListener {
    public final NotificationsRVAdapter adapter;
    public final Notification notification;
    public NotificationDeleteClickListener(final NotificationsRVAdapter adapter, final Notification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    @Override
    public final void onClick(final View view) {
        NotificationsRVAdapter.emitCommunityShow(adapter, notification, view);
    }
}
