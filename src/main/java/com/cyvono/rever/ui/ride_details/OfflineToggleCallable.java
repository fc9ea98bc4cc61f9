/*
 * Callable that defers the offline toggle until call, then returns the result of the presenter's
 * static toggle method on the stored presenter to the caller.
 */
package com.cyvono.rever.ui.ride_details;

import java.util.concurrent.Callable;

public final class OfflineToggleCallable implements Callable {
    public final RideDetailsPresenter presenter;

    public OfflineToggleCallable(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return RideDetailsPresenter.toggleOfflinedSaved(this.presenter);
    }
}
