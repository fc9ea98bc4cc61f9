/*
 * RxJava Consumer of Uri values that holds a SpeedLineActivity.SnapshotCallback instead of an
 * activity, forwarding each Uri with that callback to SnapshotCallback's static onSnapshotUri.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class SpeedLineUriConsumer implements Consumer<Uri> {
    public final SpeedLineActivity.SnapshotCallback callback;

    public SpeedLineUriConsumer(SpeedLineActivity.SnapshotCallback callback) { this.callback = callback; }

    @Override
    public void accept(Uri value) {
        SpeedLineActivity.SnapshotCallback.onSnapshotUri(callback, value);
    }
}
