/*
 * RxJava Action that calls RideTrimActivity.refreshStats on its captured activity each time it
 * runs.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimRunAction implements io.reactivex.functions.Action {
    public final RideTrimActivity activity;

    public RideTrimRunAction(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RideTrimActivity.refreshStats(activity);
    }
}
