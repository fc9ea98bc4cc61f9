/*
 * RxJava Consumer that casts each emitted value to NotificationCollection. It passes that
 * collection to NotificationsPresenter.loadMoreCollectionHandler together with the stored
 * presenter and the list position fixed at construction; this class never changes the position.
 */
package com.cyvono.rever.ui.notifications_center;

import com.cyvono.rever.data.model.NotificationCollection;

import io.reactivex.functions.Consumer;

public final class LoadMoreCollectionConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public final int position;

    public LoadMoreCollectionConsumer(NotificationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(Object collection) {
        NotificationsPresenter.loadMoreCollectionHandler(presenter, position, (NotificationCollection) collection);
    }
}
