/*
 * Ride consumer that casts each value to Ride and hands it, with the stored presenter, to the
 * presenter's static processing method; it implements the java.util.function Consumer, not the
 * RxJava one.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.Ride;

import java.util.function.Consumer;

public final class ProcessRideConsumer implements Consumer {
    public final RideDetailsPresenter presenter;

    public ProcessRideConsumer(RideDetailsPresenter rideDetailsPresenter) {
        this.presenter = rideDetailsPresenter;
    }

    @Override
    public final void accept(Object ride) {
        RideDetailsPresenter.processRide(this.presenter, (Ride) ride);
    }
}
