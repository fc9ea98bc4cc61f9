/*
 * Click listener that forwards only its NotificationViewHolder and the clicked view to the
 * holder's static onDismissClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class NotificationDismissClickListener implements View.OnClickListener {
    /**
     * No notification is captured; the handler gets the holder alone.
     */
    public final NotificationsRVAdapter.NotificationViewHolder notificationViewHolder;

    public NotificationDismissClickListener(NotificationsRVAdapter.NotificationViewHolder notificationViewHolder) {
        this.notificationViewHolder = notificationViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationsRVAdapter.NotificationViewHolder.onDismissClick(this.notificationViewHolder, view);
    }
}
