/*
 * Stateless Action whose run calls the static RideItActivity.onBackgroundTaskComplete with no
 * arguments.
 */
package com.cyvono.rever.ui.ride_it;

import io.reactivex.functions.Action;

public final class BackgroundTaskCompleteAction implements Action {
    @Override
    public void run() {
        RideItActivity.onBackgroundTaskComplete();
    }
}
