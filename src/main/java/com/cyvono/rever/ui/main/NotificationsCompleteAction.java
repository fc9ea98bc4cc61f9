/*
 * Completion action that calls MainPresenter.onNotificationsComplete for the held presenter when a
 * notifications stream ends.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Action;

public final class NotificationsCompleteAction implements Action {
    public final MainPresenter presenter;

    public NotificationsCompleteAction(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void run() {
        MainPresenter.onNotificationsComplete(this.presenter);
    }
}
