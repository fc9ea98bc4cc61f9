/*
 * RxJava Consumer that casts each emitted value to NotificationCollection. It passes that
 * collection to NotificationsPresenter.loadMoreCollectionSuccessHandler together with the stored
 * presenter and the list position fixed at construction; this class never changes the position.
 */
package com.cyvono.rever.ui.notifications_center;

import com.cyvono.rever.data.model.NotificationCollection;

import io.reactivex.functions.Consumer;

public final class LoadMoreCollectionSuccessConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public final int position;

    public LoadMoreCollectionSuccessConsumer(NotificationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(Object collection) {
        NotificationsPresenter.loadMoreCollectionSuccessHandler(presenter, position, (NotificationCollection) collection);
    }
}
