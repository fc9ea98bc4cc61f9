/*
 * Runnable that sets the EGL swap behavior of the current draw surface to the renderer's
 * swapBehavior, so it has to run on a thread with a current EGL context.
 */
package com.bosch.myspin.serversdk.deprecated.opengl;

import android.opengl.EGL14;

final class SurfaceAttribTask implements Runnable {
    final GlSurfaceRenderer renderer;

    SurfaceAttribTask(GlSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        EGL14.eglSurfaceAttrib(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW),
                               EGL14.EGL_SWAP_BEHAVIOR, renderer.swapBehavior);
    }
}
