package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.RemoteRide;

/**
 * Told when a featured community ride is tapped; the id is 0 for a ride that has no local copy.
 */
public interface OnFeaturedCommunityRideListner {
    void onRideSelect(RemoteRide remoteRide, long rideId);
}
