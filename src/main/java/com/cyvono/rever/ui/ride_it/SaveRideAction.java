/*
 * Action holding a Ride rather than an activity; running it passes that Ride to the static
 * RideItActivity.saveRide.
 */
package com.cyvono.rever.ui.ride_it;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Action;

public final class SaveRideAction implements Action {
    public final Ride ride;

    public SaveRideAction(Ride ride) { this.ride = ride; }

    @Override
    public void run() {
        RideItActivity.saveRide(ride);
    }
}
