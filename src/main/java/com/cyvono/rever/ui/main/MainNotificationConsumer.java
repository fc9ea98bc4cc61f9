/*
 * Forwards each loaded NotificationCollection to MainPresenter.onNotificationsLoaded for the held
 * presenter.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.NotificationCollection;

import io.reactivex.functions.Consumer;

public final class MainNotificationConsumer implements Consumer {
    public final MainPresenter presenter;

    public MainNotificationConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object notificationCollection) {
        // Any item that is not a NotificationCollection throws a ClassCastException at this cast.
        MainPresenter.onNotificationsLoaded(this.presenter, (NotificationCollection) notificationCollection);
    }
}
