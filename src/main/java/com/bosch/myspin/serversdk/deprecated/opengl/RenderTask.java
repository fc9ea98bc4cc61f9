/*
 * Runnable for one step of the renderer: while not stopped, it prepares and updates a frame, then
 * queues the renderer's render event again on the surface view.
 */
package com.bosch.myspin.serversdk.deprecated.opengl;

import android.opengl.GLSurfaceView;

final class RenderTask implements Runnable {
    final GlSurfaceRenderer renderer;

    RenderTask(GlSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        if (!renderer.stopped) {
            // no surface view, nothing to do
            if (this.renderer.surfaceView == null)
                return;

            GlSurfaceRenderer.prepareFrame(renderer);
            GlSurfaceRenderer.updateFrame(renderer);
            ((GLSurfaceView) this.renderer.surfaceView).queueEvent(this.renderer.renderEvent);
        } else {
            // A stopped renderer is cleaned up here, and no further render event is queued.
            GlSurfaceRenderer.cleanUp(renderer);
        }
    }
}
