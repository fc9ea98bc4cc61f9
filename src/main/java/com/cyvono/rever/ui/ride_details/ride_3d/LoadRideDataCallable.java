/*
 * Callable whose result is the value Ride3dActivity.loadRideData returns for the captured
 * activity; unchecked exceptions from that call propagate.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import java.util.concurrent.Callable;

public final class LoadRideDataCallable
implements Callable {
    public final Ride3dActivity activity;

    public LoadRideDataCallable(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final Object call() {
        return Ride3dActivity.loadRideData(this.activity);
    }
}
