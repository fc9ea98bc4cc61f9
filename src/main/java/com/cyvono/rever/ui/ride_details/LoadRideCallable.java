/*
 * Callable that defers the ride load: nothing runs until call, which returns whatever the
 * presenter's static loader returns.
 */
package com.cyvono.rever.ui.ride_details;

import java.util.concurrent.Callable;

public final class LoadRideCallable implements Callable {
    public final RideDetailsPresenter presenter;

    public LoadRideCallable(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return RideDetailsPresenter.loadRide(this.presenter);
    }
}
