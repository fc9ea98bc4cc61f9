/*
 * RxJava Action that, when run, calls the static RideItActivity.onRideSaved with the activity held
 * from construction.
 */
package com.cyvono.rever.ui.ride_it;

import io.reactivex.functions.Action;

public final class RideSavedAction implements Action {
    public final RideItActivity activity;

    public RideSavedAction(RideItActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        RideItActivity.onRideSaved(activity);
    }
}
