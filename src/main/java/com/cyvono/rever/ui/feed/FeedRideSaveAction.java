/*
 * Action that calls save on the Ride captured at construction each time it runs; a null ride
 * throws NullPointerException.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Action;

public final class FeedRideSaveAction implements Action {

    public final Ride ride;

    public FeedRideSaveAction(Ride ride) {
        this.ride = ride;
    }

    @Override
    public final void run() {
        ride.save();
    }
}
