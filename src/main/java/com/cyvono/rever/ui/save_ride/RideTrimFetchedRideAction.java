/*
 * RxJava Action that calls RideTrimActivity.applyFetchedRide on its captured activity each time it
 * runs.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimFetchedRideAction implements io.reactivex.functions.Action {
    public final RideTrimActivity activity;

    public RideTrimFetchedRideAction(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RideTrimActivity.applyFetchedRide(activity);
    }
}
