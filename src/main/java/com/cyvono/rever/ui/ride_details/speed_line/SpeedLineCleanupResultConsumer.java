/*
 * RxJava Consumer of Integer values: each count is passed unchanged, together with the held
 * activity, to the static SpeedLineActivity.showCleanupResult.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Consumer;

public final class SpeedLineCleanupResultConsumer implements Consumer<Integer> {
    public final SpeedLineActivity activity;

    public SpeedLineCleanupResultConsumer(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void accept(Integer count) {
        SpeedLineActivity.showCleanupResult(activity, count);
    }
}
