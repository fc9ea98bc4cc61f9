/*
 * RxJava Consumer that casts each value it receives to Throwable and passes it, with the stored
 * presenter, to NotificationsPresenter.loadMoreErrorHandler.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class LoadMoreErrorConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public LoadMoreErrorConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        NotificationsPresenter.loadMoreErrorHandler(presenter, (Throwable) error);
    }
}
