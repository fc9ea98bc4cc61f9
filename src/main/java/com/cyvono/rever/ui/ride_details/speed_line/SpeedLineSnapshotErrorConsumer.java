package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Consumer;

/**
 * Error counterpart to SpeedLineUriConsumer. The throwable goes unchanged to onSnapshotError on
 * the same callback type.
 */
public final class SpeedLineSnapshotErrorConsumer implements Consumer<Throwable> {
    public final SpeedLineActivity.SnapshotCallback callback;

    public SpeedLineSnapshotErrorConsumer(SpeedLineActivity.SnapshotCallback callback) { this.callback = callback; }

    @Override
    public void accept(Throwable throwable) {
        SpeedLineActivity.SnapshotCallback.onSnapshotError(callback, throwable);
    }
}
