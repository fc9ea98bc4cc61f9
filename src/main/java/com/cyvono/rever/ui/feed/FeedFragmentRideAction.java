/*
 * Action holding one RemoteRide, fixed at construction, and passing that same ride to
 * FeedFragment.handleRide each time it runs.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.RemoteRide;

import io.reactivex.functions.Action;

public final class FeedFragmentRideAction implements Action {

    public final RemoteRide ride;

    public FeedFragmentRideAction(RemoteRide ride) {
        this.ride = ride;
    }

    @Override
    public final void run() {
        FeedFragment.handleRide(ride);
    }
}
