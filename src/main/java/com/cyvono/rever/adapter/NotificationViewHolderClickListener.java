/*
 * Click listener that passes its NotificationViewHolder and the clicked view to the holder's
 * static onViewClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class NotificationViewHolderClickListener implements View.OnClickListener {
    public final NotificationsRVAdapter.NotificationViewHolder notificationViewHolder;

    public NotificationViewHolderClickListener(NotificationsRVAdapter.NotificationViewHolder notificationViewHolder) {
        this.notificationViewHolder = notificationViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Carries the same single field as the dismiss listener; only the target handler differs.
        NotificationsRVAdapter.NotificationViewHolder.onViewClick(this.notificationViewHolder, view);
    }
}
