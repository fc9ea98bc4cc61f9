/*
 * RxJava Action bound to one notification id. When run, it calls
 * NotificationsPresenter.deleteNotificationHandler with the stored presenter and that id, so a
 * different id needs a new instance.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class DeleteNotificationAction implements Action {

    public final NotificationsPresenter presenter;

    public final long notificationId;

    public DeleteNotificationAction(NotificationsPresenter presenter, long notificationId) {
        this.presenter = presenter;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        NotificationsPresenter.deleteNotificationHandler(presenter, notificationId);
    }
}
