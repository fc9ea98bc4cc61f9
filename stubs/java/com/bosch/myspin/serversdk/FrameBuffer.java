// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * One frame bitmap of a head unit screen with the canvas that draws into it.
 */
final class FrameBuffer {
    private final int screenId;
    @NonNull
    private final Bitmap bitmap;
    @NonNull
    private final Canvas canvas;

    FrameBuffer(int screenId, @NonNull Bitmap bitmap) {
        this.screenId = screenId;
        this.bitmap = bitmap;
        this.canvas = new Canvas(bitmap);
    }

    int getScreenId() {
        return screenId;
    }

    @NonNull
    Bitmap getBitmap() {
        return bitmap;
    }

    @NonNull
    Canvas getCanvas() {
        return canvas;
    }

    /**
     * Activity content is laid out in width x height app pixels and scaled onto the frame bitmap.
     */
    void prepareForActivity(int width, int height, int densityDpi) {
        canvas.setMatrix(null);
        canvas.scale(bitmap.getWidth() / (float) width, bitmap.getHeight() / (float) height);
        canvas.setDensity(densityDpi);
    }

    /**
     * Presentation frames already have the frame size, so they are drawn unscaled.
     */
    void prepareForPresentation(int densityDpi) {
        canvas.setMatrix(null);
        canvas.setDensity(densityDpi);
    }

    void recycle() {
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
