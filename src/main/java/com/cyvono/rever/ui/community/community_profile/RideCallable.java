package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.RemoteRide;

import java.util.concurrent.Callable;

/**
 * Captures the ride now. rideItNowOptional runs only when call() is invoked, not at construction.
 */
public final class RideCallable implements Callable {
    public final RemoteRide ride;

    public RideCallable(RemoteRide ride) {
        this.ride = ride;
    }

    @Override
    public final Object call() {
        return CommunityViewModel.rideItNowOptional(ride);
    }
}
