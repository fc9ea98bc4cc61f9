/*
 * RxJava mapping function that casts each item to Bitmap and returns the result of
 * ShareRideManager.saveShareRideImages for the stored manager and that bitmap.
 */
package com.cyvono.rever.manager;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

public final class ShareRideBitmapFunction implements Function {
    public final ShareRideManager manager;

    public ShareRideBitmapFunction(ShareRideManager shareRideManager) {
        this.manager = shareRideManager;
    }

    @Override
    public final Object apply(Object bitmap) {
        return ShareRideManager.saveShareRideImages(this.manager, (Bitmap) bitmap);
    }
}
