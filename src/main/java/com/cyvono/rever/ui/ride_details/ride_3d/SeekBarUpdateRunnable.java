/*
 * Runnable that captures an activity and a long timestamp at construction and later calls
 * updateSeekBar with both, so the timestamp is the one fixed when created.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class SeekBarUpdateRunnable
implements Runnable {
    public final Ride3dActivity activity;
    public final long timestamp;

    public SeekBarUpdateRunnable(Ride3dActivity ride3dActivity, long timestamp) {
        this.activity = ride3dActivity;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Ride3dActivity.updateSeekBar(this.activity, this.timestamp);
    }
}
