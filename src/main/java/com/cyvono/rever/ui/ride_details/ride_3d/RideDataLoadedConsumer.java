/*
 * Consumer that casts each value to a Mapbox CoordinateBounds and passes it with the captured
 * activity to onRideDataLoaded; a value of any other type throws ClassCastException.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import com.mapbox.maps.CoordinateBounds;

import io.reactivex.functions.Consumer;

public final class RideDataLoadedConsumer
implements Consumer {
    public final Ride3dActivity activity;

    public RideDataLoadedConsumer(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void accept(Object bounds) {
        Ride3dActivity.onRideDataLoaded(this.activity, (CoordinateBounds)bounds);
    }
}
