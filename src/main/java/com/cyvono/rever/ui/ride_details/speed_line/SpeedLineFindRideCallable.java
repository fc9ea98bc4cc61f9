/*
 * Callable that captures a ride id at construction and, when called, returns
 * SpeedLineActivity2.findRideById's result for that id.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import java.util.concurrent.Callable;

public final class SpeedLineFindRideCallable implements Callable<Object> {
    public final long rideId;

    public SpeedLineFindRideCallable(long rideId) { this.rideId = rideId; }

    @Override
    public Object call() {
        return SpeedLineActivity2.findRideById(rideId);
    }
}
