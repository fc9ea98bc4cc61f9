/*
 * RxJava Consumer that casts each value it receives to Throwable and passes it, with the stored
 * presenter, to NotificationsPresenter.acceptInviteErrorHandler.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class AcceptInviteErrorConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public AcceptInviteErrorConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        NotificationsPresenter.acceptInviteErrorHandler(presenter, (Throwable) error);
    }
}
