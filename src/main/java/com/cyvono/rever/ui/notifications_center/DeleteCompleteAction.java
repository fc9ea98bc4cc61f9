/*
 * Runs when the local notification delete completes and calls a presenter handler that does
 * nothing.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Action;

public final class DeleteCompleteAction implements Action {
    @Override
    public final void run() throws Exception {
        NotificationsPresenter.deleteNotificationCompleteHandler();
    }
}
