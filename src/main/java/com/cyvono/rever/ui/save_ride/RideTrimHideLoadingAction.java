/*
 * RxJava Action that calls RideTrimActivity.hideLoading for its captured activity each time it
 * runs.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimHideLoadingAction implements io.reactivex.functions.Action {
    public final RideTrimActivity activity;

    public RideTrimHideLoadingAction(RideTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RideTrimActivity.hideLoading(activity);
    }
}
