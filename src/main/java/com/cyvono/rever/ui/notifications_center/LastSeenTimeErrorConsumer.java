/*
 * Stateless RxJava Consumer that casts each error to Throwable and passes it to
 * NotificationsPresenter.updateLastSeenTimeErrorHandler, with no presenter.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class LastSeenTimeErrorConsumer implements Consumer {

    @Override
    public final void accept(Object error) {
        NotificationsPresenter.updateLastSeenTimeErrorHandler((Throwable) error);
    }
}
