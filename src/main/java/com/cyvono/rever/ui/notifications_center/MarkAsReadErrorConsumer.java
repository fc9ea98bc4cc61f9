/*
 * Stateless RxJava Consumer that casts each error to Throwable and passes it to
 * NotificationsPresenter.markAsReadErrorHandler, with no presenter.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class MarkAsReadErrorConsumer implements Consumer {

    @Override
    public final void accept(Object error) {
        NotificationsPresenter.markAsReadErrorHandler((Throwable) error);
    }
}
