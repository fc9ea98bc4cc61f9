/*
 * Error sink for the notifications stream, passing each Throwable to
 * MainPresenter.onNotificationsError for the held presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class NotificationsErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public NotificationsErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object error) {
        MainPresenter.onNotificationsError(this.presenter, (Throwable) error);
    }
}
