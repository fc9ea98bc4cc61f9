/*
 * Handles a failed server-side notification delete by passing the error, cast to Throwable, to the
 * presenter it was built with, which shows the parsed error message.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class DeleteMessageErrorConsumer implements Consumer {
    public final NotificationsPresenter presenter;

    public DeleteMessageErrorConsumer(NotificationsPresenter notificationsPresenter) {
        this.presenter = notificationsPresenter;
    }

    @Override
    public final void accept(Object error) throws Exception {
        NotificationsPresenter.deleteNotificationErrorHandler(this.presenter, (Throwable) error);
    }
}
