/*
 * Runnable that passes a bitmap to the renderer's listener, then asks the surface view to redraw
 * and queues the renderer's render event on it.
 */
package com.bosch.myspin.serversdk.deprecated.opengl;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

final class BitmapCallbackTask implements Runnable {

    final Bitmap bitmap;
    final GlSurfaceRenderer renderer;
    final GLSurfaceView view;


    BitmapCallbackTask(GlSurfaceRenderer renderer, Bitmap bitmap, GLSurfaceView view) {
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, so if none is set then, delivery is skipped but
        // the redraw still happens.
        if (renderer.listener != null) {
            renderer.listener.onBitmap(bitmap);
        }

        if (view != null) {
            // Ensure the screen still gets updated
            view.requestRender();
            view.queueEvent(renderer.renderEvent);
        }
    }
}
