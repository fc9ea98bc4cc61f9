/*
 * RxJava Action that calls the static NotificationsPresenter.deleteNotificationSeenHandler with
 * the presenter stored at construction when it runs.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class DeleteNotificationSeenAction implements Action {

    public final NotificationsPresenter presenter;

    public DeleteNotificationSeenAction(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NotificationsPresenter.deleteNotificationSeenHandler(presenter);
    }
}
