/*
 * Stateless Callable that delays Ride.getMyOfflinedRides until call is invoked and returns its
 * result as is.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Ride;

import java.util.concurrent.Callable;

public final class MyOfflinedRidesCallable implements Callable {
    public MyOfflinedRidesCallable() {
    }

    @Override
    public Object call() {
        return Ride.getMyOfflinedRides();
    }
}
