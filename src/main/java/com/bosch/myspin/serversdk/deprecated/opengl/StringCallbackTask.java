/*
 * Runnable that delivers a text message to the renderer's listener, doing nothing if no listener
 * is set when it runs.
 */
package com.bosch.myspin.serversdk.deprecated.opengl;

final class StringCallbackTask implements Runnable {
    final String message;
    final GlSurfaceRenderer renderer;


    StringCallbackTask(GlSurfaceRenderer renderer, String message) {
        this.renderer = renderer;
        this.message = message;
    }

    @Override
    public final void run() {
        if (renderer.listener != null) {
            renderer.listener.onMessage(message);
        }
    }
}
