/*
 * Runnable that captures a Bitmap and a GetPhotoEvent so that CreatePhotoManager.savePhoto runs
 * later with both values, on whichever thread executes run.
 */
package com.cyvono.rever.manager;

import android.graphics.Bitmap;

import com.cyvono.rever.events.event_bus.GetPhotoEvent;

public final class CreatePhotoSaveRunnable implements Runnable {
    public final Bitmap bitmap;
    public final GetPhotoEvent event;

    public CreatePhotoSaveRunnable(Bitmap bitmap, GetPhotoEvent getPhotoEvent) {
        this.bitmap = bitmap;
        this.event = getPhotoEvent;
    }

    @Override
    public final void run() {
        CreatePhotoManager.savePhoto(this.bitmap, this.event);
    }
}
