/*
 * RxJava Consumer of Throwable values: each one it receives is passed, along with the held
 * activity, to the static SpeedLineActivity.logCleanupError unchanged.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Consumer;

public final class SpeedLineCleanupErrorConsumer implements Consumer<Throwable> {
    public final SpeedLineActivity activity;

    public SpeedLineCleanupErrorConsumer(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void accept(Throwable throwable) {
        SpeedLineActivity.logCleanupError(activity, throwable);
    }
}
