/*
 * RxJava Action that calls the static NotificationsPresenter.acceptInviteCompleteHandler with the
 * presenter stored at construction when it runs.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class AcceptInviteCompleteAction implements Action {

    public final NotificationsPresenter presenter;

    public AcceptInviteCompleteAction(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NotificationsPresenter.acceptInviteCompleteHandler(presenter);
    }
}
