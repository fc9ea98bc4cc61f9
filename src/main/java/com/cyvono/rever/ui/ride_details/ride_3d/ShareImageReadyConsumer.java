/*
 * Consumer that casts each received value to an Android Bitmap and passes it with the captured
 * activity to onShareImageReady; any other value type throws ClassCastException.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class ShareImageReadyConsumer
implements Consumer {
    public final Ride3dActivity activity;

    public ShareImageReadyConsumer(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void accept(Object bitmap) {
        Ride3dActivity.onShareImageReady(this.activity, (Bitmap)bitmap);
    }
}
