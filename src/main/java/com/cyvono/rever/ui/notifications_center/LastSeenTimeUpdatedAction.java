/*
 * RxJava Action that calls the static NotificationsPresenter.updateLastSeenTimeHandler with the
 * presenter stored at construction when it runs.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class LastSeenTimeUpdatedAction implements Action {

    public final NotificationsPresenter presenter;

    public LastSeenTimeUpdatedAction(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NotificationsPresenter.updateLastSeenTimeHandler(presenter);
    }
}
