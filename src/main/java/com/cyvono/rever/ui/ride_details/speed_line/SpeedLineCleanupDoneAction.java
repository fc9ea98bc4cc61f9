/*
 * RxJava Action that, when run, calls the static SpeedLineActivity.resetCleaningFlag with the
 * activity held from construction as its only argument.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Action;

public final class SpeedLineCleanupDoneAction implements Action {
    public final SpeedLineActivity activity;

    public SpeedLineCleanupDoneAction(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        SpeedLineActivity.resetCleaningFlag(activity);
    }
}
