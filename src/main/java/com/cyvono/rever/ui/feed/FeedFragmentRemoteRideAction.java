package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.RemoteRide2;

import io.reactivex.functions.Action;

/**
 * Holds the ride rather than a fragment, because the save call is static and needs no fragment.
 */
public final class FeedFragmentRemoteRideAction implements Action {
    public final RemoteRide2 ride;

    public FeedFragmentRemoteRideAction(RemoteRide2 remoteRide2) {
        this.ride = remoteRide2;
    }

    @Override
    public void run() {
        FeedFragment.saveRemoteRide(this.ride);
    }
}
