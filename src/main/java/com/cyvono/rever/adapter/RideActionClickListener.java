/*
 * Click handler that captures a ride id, a remote listener with its RemoteRide and a local
 * listener with its Ride, and passes all five values plus the clicked view to
 * BaseRouteAdapter.forwardShareClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RideActionClickListener implements View.OnClickListener {
    /**
     * Copied into the listener when it is built; later changes to any ride object do not alter
     * this id.
     */
    public final long rideId;
    public final OnRemoteRideSelectionListener remoteListener;
    public final RemoteRide remoteRide;
    public final OnLocalRideSelectionListener localListener;
    public final Ride ride;
    public RideActionClickListener(long rideId, OnRemoteRideSelectionListener remoteListener, RemoteRide remoteRide, OnLocalRideSelectionListener localListener, Ride ride) {
        this.rideId = rideId;
        this.remoteListener = remoteListener;
        this.remoteRide = remoteRide;
        this.localListener = localListener;
        this.ride = ride;
    }
    @Override
    public final void onClick(View v) {
        BaseRouteAdapter.forwardShareClick(rideId, remoteListener, remoteRide, localListener, ride, v);
    }
}
