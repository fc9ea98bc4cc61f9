/*
 * Forwards each item it receives to NotificationsActivity.handleAdapterAction, together with the
 * activity it was built with. The cast makes any item that is not a NotificationsRVAdapter.Action
 * throw ClassCastException.
 */
package com.cyvono.rever.ui.notifications_center;

import com.cyvono.rever.adapter.NotificationsRVAdapter;

import io.reactivex.functions.Consumer;

public final class ActivityActionConsumer implements Consumer {
    public final NotificationsActivity activity;

    public ActivityActionConsumer(NotificationsActivity notificationsActivity) {
        this.activity = notificationsActivity;
    }

    @Override
    public final void accept(Object action) {
        NotificationsActivity.handleAdapterAction(this.activity, (NotificationsRVAdapter.Action) action);
    }
}
