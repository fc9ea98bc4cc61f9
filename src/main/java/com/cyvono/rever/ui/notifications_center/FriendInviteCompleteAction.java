/*
 * RxJava Action that calls the static NotificationsPresenter.friendInviteCompleteHandler with the
 * presenter stored at construction when it runs.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class FriendInviteCompleteAction implements Action {

    public final NotificationsPresenter presenter;

    public FriendInviteCompleteAction(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NotificationsPresenter.friendInviteCompleteHandler(presenter);
    }
}
