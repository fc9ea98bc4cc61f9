/*
 * Completion action for the offline toggle: there is no value to pass, so run only calls the
 * presenter's static completion handler with the stored presenter.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Action;

public final class OfflineToggledAction implements Action {
    public final RideDetailsPresenter presenter;

    public OfflineToggledAction(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override
    public final void run() {
        RideDetailsPresenter.onCompleted(this.presenter);
    }
}
