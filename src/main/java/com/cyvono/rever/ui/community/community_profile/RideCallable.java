/*
 * Defers building an Optional Ride from the captured RemoteRide until call runs, delegating to a
 * static CommunityViewModel method; nothing is computed at construction.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.RemoteRide;

import java.util.concurrent.Callable;
import com.cyvono.rever.data.model.Ride;
import java.util.Optional;

public final class RideCallable implements Callable<Optional<Ride>> {
    public final RemoteRide ride;

    public RideCallable(RemoteRide ride) {
        this.ride = ride;
    }

    @Override
    public final Optional<Ride> call() {
        return CommunityViewModel.rideItNowOptional(ride);
    }
}
