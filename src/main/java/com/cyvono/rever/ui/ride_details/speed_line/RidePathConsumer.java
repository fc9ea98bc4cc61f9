/*
 * Receives each RidePath emitted to this RxJava Consumer and hands it, together with the held
 * activity, to the static SpeedLineActivity.applyRidePath.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import com.cyvono.rever.data.model.RidePath;

import io.reactivex.functions.Consumer;

public final class RidePathConsumer implements Consumer<RidePath> {
    public final SpeedLineActivity activity;

    public RidePathConsumer(SpeedLineActivity activity) { this.activity = activity; }

    @Override
    public void accept(RidePath ridePath) {
        SpeedLineActivity.applyRidePath(activity, ridePath);
    }
}
