/*
 * Consumer that casts each received error to Throwable and passes it with the captured activity to
 * onShareVideoError; non-Throwable input throws ClassCastException.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Consumer;

public final class ShareVideoErrorConsumer
implements Consumer {
    public final Ride3dActivity activity;

    public ShareVideoErrorConsumer(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void accept(Object error) {
        Ride3dActivity.onShareVideoError(this.activity, (Throwable)error);
    }
}
