/*
 * RxJava Consumer that casts each emitted value to a raw List. It passes that list to
 * NotificationsPresenter.loadMoreReloadHandler with the stored presenter and the position fixed at
 * construction.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LoadMoreReloadConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public final int position;

    public LoadMoreReloadConsumer(NotificationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(Object models) {
        NotificationsPresenter.loadMoreReloadHandler(presenter, position, (List) models);
    }
}
