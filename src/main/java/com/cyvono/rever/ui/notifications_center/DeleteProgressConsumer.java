/*
 * Runs when the server delete request is subscribed and gives that request's Disposable to the
 * stored presenter. The presenter then shows a progress dialog and adds the Disposable to its
 * composite, so detaching cancels it.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DeleteProgressConsumer implements Consumer {
    public final NotificationsPresenter presenter;

    public DeleteProgressConsumer(NotificationsPresenter notificationsPresenter) {
        this.presenter = notificationsPresenter;
    }

    @Override
    public final void accept(Object disposable) throws Exception {
        NotificationsPresenter.deleteNotificationSubscribedHandler(this.presenter, (Disposable) disposable);
    }
}
