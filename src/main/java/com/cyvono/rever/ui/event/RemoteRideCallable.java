/*
 * Callable that defers EventViewModel.callRemoteRide until call() is invoked, so the held
 * RemoteRide becomes an Optional<Ride> then and not at construction.
 */
package com.cyvono.rever.ui.event;

import com.cyvono.rever.data.model.RemoteRide;

import java.util.concurrent.Callable;
import com.cyvono.rever.data.model.Ride;
import java.util.Optional;

public final class RemoteRideCallable implements Callable<Optional<Ride>> {
    public final RemoteRide ride;

    public RemoteRideCallable(RemoteRide ride) {
        this.ride = ride;
    }

    @Override
    public final Optional<Ride> call() {
        return EventViewModel.callRemoteRide(this.ride);
    }
}
