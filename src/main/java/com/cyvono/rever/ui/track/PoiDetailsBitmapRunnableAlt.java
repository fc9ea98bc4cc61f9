/*
 * Behaves exactly like PoiDetailsBitmapRunnable: when run, passes the captured fragment and bitmap
 * to PoiDetailsFragment.setIconBitmap, with the bitmap held by reference until then.
 */
package com.cyvono.rever.ui.track;

import android.graphics.Bitmap;

public final class PoiDetailsBitmapRunnableAlt implements Runnable {
    public final PoiDetailsFragment target;
    public final Bitmap bitmap;

    public PoiDetailsBitmapRunnableAlt(PoiDetailsFragment target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        PoiDetailsFragment.setIconBitmap(this.target, this.bitmap);
    }
}
