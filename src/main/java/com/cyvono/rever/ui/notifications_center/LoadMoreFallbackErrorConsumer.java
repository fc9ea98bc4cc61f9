/*
 * RxJava Consumer that casts each error to Throwable and passes it to
 * NotificationsPresenter.loadMoreFallbackErrorHandler. It also passes the stored presenter and the
 * position fixed at construction, so each position needs its own instance.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class LoadMoreFallbackErrorConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public final int position;

    public LoadMoreFallbackErrorConsumer(NotificationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(Object error) {
        NotificationsPresenter.loadMoreFallbackErrorHandler(presenter, position, (Throwable) error);
    }
}
