/*
 * RxJava Action that, when run, calls the static RideItActivity.onRideStarted with the activity
 * held from construction.
 */
package com.cyvono.rever.ui.ride_it;

import io.reactivex.functions.Action;

public final class RideStartedAction implements Action {
    public final RideItActivity activity;

    public RideStartedAction(RideItActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        RideItActivity.onRideStarted(activity);
    }
}
