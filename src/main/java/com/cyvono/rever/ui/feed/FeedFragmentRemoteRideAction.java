/*
 * RxJava Action that captures a single FeedRide and, when run, passes that ride to the static
 * FeedFragment.saveRemoteRide; it holds no fragment.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRide;

import io.reactivex.functions.Action;

public final class FeedFragmentRemoteRideAction implements Action {
    public final FeedRide ride;

    public FeedFragmentRemoteRideAction(FeedRide feedRide) {
        this.ride = feedRide;
    }

    @Override
    public void run() {
        FeedFragment.saveRemoteRide(this.ride);
    }
}
