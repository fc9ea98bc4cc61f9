/*
 * CompletableOnSubscribe that, for each subscription, passes the captured manager, the Bitmap and
 * that subscription's CompletableEmitter to ShareRideManager.subscribeBitmap.
 */
package com.cyvono.rever.manager;

import android.graphics.Bitmap;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ShareRideBitmapSubscriber implements CompletableOnSubscribe {
    public final ShareRideManager manager;
    public final Bitmap bitmap;

    public ShareRideBitmapSubscriber(ShareRideManager shareRideManager, Bitmap bitmap) {
        this.manager = shareRideManager;
        this.bitmap = bitmap;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        ShareRideManager.subscribeBitmap(this.manager, this.bitmap, completableEmitter);
    }
}
