/*
 * RxJava Action capturing a RemoteRide; when run it passes that ride to the static
 * RidesActivity.onShareRideClick, with no activity instance involved.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.RemoteRide;

import io.reactivex.functions.Action;

public final class ShareRideClickRunnable implements Action {
    public final RemoteRide ride;

    public ShareRideClickRunnable(RemoteRide remoteRide) {
        this.ride = remoteRide;
    }

    @Override
    public final void run() {
        RidesActivity.onShareRideClick(this.ride);
    }
}
