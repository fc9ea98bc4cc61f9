/*
 * RxJava Consumer that receives the Disposable handed over on subscription. It casts it and passes
 * it with the stored presenter to NotificationsPresenter.friendInviteSubscribedHandler; any other
 * type throws ClassCastException.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FriendInviteSubscribedConsumer implements Consumer {

    public final NotificationsPresenter presenter;

    public FriendInviteSubscribedConsumer(NotificationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        NotificationsPresenter.friendInviteSubscribedHandler(presenter, (Disposable) disposable);
    }
}
