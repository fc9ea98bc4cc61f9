/*
 * Runnable that calls Ride3dActivity.hideLoadingIndicator with the activity captured at
 * construction each time it runs.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class HideLoadingRunnable
implements Runnable {
    public final Ride3dActivity activity;

    public HideLoadingRunnable(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void run() {
        Ride3dActivity.hideLoadingIndicator(this.activity);
    }
}
