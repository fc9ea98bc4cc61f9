/*
 * RxJava Action that, when run, calls the static RideItActivity.onRouteLoaded with the activity
 * held from construction.
 */
package com.cyvono.rever.ui.ride_it;

import io.reactivex.functions.Action;

public final class RouteLoadedAction implements Action {
    public final RideItActivity activity;

    public RouteLoadedAction(RideItActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        RideItActivity.onRouteLoaded(activity);
    }
}
