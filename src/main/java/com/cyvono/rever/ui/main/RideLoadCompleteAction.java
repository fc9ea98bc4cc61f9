/*
 * Completion action that calls MainPresenter.onRideLoadComplete for the held presenter when a ride
 * loading stream ends.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Action;

public final class RideLoadCompleteAction implements Action {
    public final MainPresenter presenter;

    public RideLoadCompleteAction(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void run() {
        MainPresenter.onRideLoadComplete(this.presenter);
    }
}
