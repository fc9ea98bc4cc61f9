/*
 * Consumer that casts each received error to Throwable and passes it with the captured activity to
 * logShareError; non-Throwable input throws ClassCastException.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Consumer;

public final class ShareErrorConsumer
implements Consumer {
    public final Ride3dActivity activity;

    public ShareErrorConsumer(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void accept(Object error) {
        Ride3dActivity.logShareError(this.activity, (Throwable)error);
    }
}
