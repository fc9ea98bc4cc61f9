/*
 * Runnable that captures an activity and a boolean at construction and later calls updatePlayIcon
 * with both, so the flag is fixed when the runnable is created, not when it runs.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class PlayIconRunnable
implements Runnable {
    public final Ride3dActivity activity;
    public final boolean enabled;

    public PlayIconRunnable(Ride3dActivity ride3dActivity, boolean enabled) {
        this.activity = ride3dActivity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Ride3dActivity.updatePlayIcon(this.activity, this.enabled);
    }
}
