/*
 * Runnable that takes a bitmap and the requesting photo event onto a background thread, where
 * CreatePhotoManager.saveBitmapAndPost writes the JPEG file and posts an event copy.
 */
package com.cyvono.rever.manager;

import android.graphics.Bitmap;

import com.cyvono.rever.events.event_bus.GetPhotoEvent;

public final class CreatePhotoBitmapSaveRunnable implements Runnable {
    public final Bitmap bitmap;
    public final GetPhotoEvent event;

    public CreatePhotoBitmapSaveRunnable(Bitmap bitmap, GetPhotoEvent event) {
        this.bitmap = bitmap;
        this.event = event;
    }

    @Override
    public final void run() {
        CreatePhotoManager.saveBitmapAndPost(bitmap, event);
    }
}
