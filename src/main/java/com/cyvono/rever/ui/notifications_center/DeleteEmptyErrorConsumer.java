/*
 * Takes the error of a failed local notification delete and passes it to a presenter handler that
 * ignores it.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

public final class DeleteEmptyErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) throws Exception {
        NotificationsPresenter.deleteNotificationEmptyErrorHandler((Throwable) error);
    }
}
