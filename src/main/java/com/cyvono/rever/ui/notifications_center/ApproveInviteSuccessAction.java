/*
 * RxJava Action that holds a presenter and one Notification, both fixed at construction. When run,
 * it passes both to NotificationsPresenter.approveInviteSuccessHandler, so a different
 * notification needs its own instance.
 */
package com.cyvono.rever.ui.notifications_center;

import com.cyvono.rever.data.model.Notification;

import io.reactivex.functions.Action;

public final class ApproveInviteSuccessAction implements Action {

    public final NotificationsPresenter presenter;

    public final Notification notification;

    public ApproveInviteSuccessAction(NotificationsPresenter presenter, Notification notification) {
        this.presenter = presenter;
        this.notification = notification;
    }

    @Override
    public final void run() {
        NotificationsPresenter.approveInviteSuccessHandler(presenter, notification);
    }
}
