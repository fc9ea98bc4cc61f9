/*
 * RxJava Consumer that casts each value it receives to Throwable and passes it, with the stored
 * presenter, to NotificationsPresenter.approveInviteErrorHandler.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class ApproveInviteErrorConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public ApproveInviteErrorConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object error) {
        NotificationsPresenter.approveInviteErrorHandler(presenter, (Throwable) error);
    }
}
