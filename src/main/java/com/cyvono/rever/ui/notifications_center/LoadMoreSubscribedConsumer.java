/*
 * RxJava Consumer that receives the Disposable handed over on subscription and casts it. It passes
 * it to NotificationsPresenter.loadMoreSubscribedHandler with the stored presenter and the
 * position fixed at construction; any other type throws ClassCastException.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadMoreSubscribedConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public final int position;

    public LoadMoreSubscribedConsumer(NotificationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(Object disposable) {
        NotificationsPresenter.loadMoreSubscribedHandler(presenter, position, (Disposable) disposable);
    }
}
