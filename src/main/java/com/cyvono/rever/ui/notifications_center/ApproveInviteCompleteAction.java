/*
 * RxJava Action that calls the static NotificationsPresenter.approveInviteCompleteHandler with the
 * presenter stored at construction when it runs.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class ApproveInviteCompleteAction implements Action {

    public final NotificationsPresenter presenter;

    public ApproveInviteCompleteAction(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NotificationsPresenter.approveInviteCompleteHandler(presenter);
    }
}
