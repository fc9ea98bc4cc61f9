/*
 * RxJava Consumer that casts each emitted value to Notification and passes it, with the stored
 * presenter, to NotificationsPresenter.markAsReadHandler; any other type throws
 * ClassCastException.
 */
package com.cyvono.rever.ui.notifications_center;

import com.cyvono.rever.data.model.Notification;

import io.reactivex.functions.Consumer;

public final class MarkAsReadConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public MarkAsReadConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object notification) {
        NotificationsPresenter.markAsReadHandler(presenter, (Notification) notification);
    }
}
