/*
 * Runnable that calls Ride3dActivity.refreshProgressBar with the activity captured at construction
 * each time it runs, taking no other input.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class ProgressBarRefreshRunnable
implements Runnable {
    public final Ride3dActivity activity;

    public ProgressBarRefreshRunnable(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void run() {
        Ride3dActivity.refreshProgressBar(this.activity);
    }
}
