/*
 * Consumer that casts each received value to an Android Uri and passes it with the captured
 * activity to shareRideImageUri; any other value type throws ClassCastException.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.net.Uri;

import io.reactivex.functions.Consumer;

public final class ShareImageUriConsumer
implements Consumer {
    public final Ride3dActivity activity;

    public ShareImageUriConsumer(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void accept(Object uri) {
        Ride3dActivity.shareRideImageUri(this.activity, (Uri)uri);
    }
}
