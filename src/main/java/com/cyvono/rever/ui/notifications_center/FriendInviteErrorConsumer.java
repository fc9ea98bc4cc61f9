/*
 * Receives the error of a failed friend accept or delete request and hands it to the presenter it
 * holds, which shows the parsed error as a view message.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class FriendInviteErrorConsumer implements Consumer {
    public final NotificationsPresenter presenter;

    public FriendInviteErrorConsumer(NotificationsPresenter notificationsPresenter) {
        this.presenter = notificationsPresenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        NotificationsPresenter.friendInviteErrorHandler(this.presenter, (Throwable) error);
    }
}
