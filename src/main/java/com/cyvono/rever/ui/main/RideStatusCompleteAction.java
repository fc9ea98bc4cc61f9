/*
 * Completion action that calls MainPresenter.onRideStatusComplete for the held presenter when a
 * ride status stream ends.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Action;

public final class RideStatusCompleteAction implements Action {
    public final MainPresenter presenter;

    public RideStatusCompleteAction(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void run() {
        MainPresenter.onRideStatusComplete(this.presenter);
    }
}
