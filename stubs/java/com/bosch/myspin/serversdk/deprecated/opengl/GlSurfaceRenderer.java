// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.deprecated.opengl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the frames an app renders into a {@link GLSurfaceView} back as bitmaps, so OpenGL content
 * can be sent to the head unit. Each read frame goes to the listener on the main thread, which then
 * triggers the next one.
 */
public final class GlSurfaceRenderer {

    /**
     * Receives the read frames and status messages.
     */
    public interface FrameListener {
        void onBitmap(Bitmap bitmap);

        void onMessage(String message);
    }

    @Nullable
    final FrameListener listener;
    @Nullable
    View surfaceView;
    volatile boolean stopped = true;
    /**
     * Frames are read after the app's drawing, so the buffer must survive the swap.
     */
    final int swapBehavior = EGL14.EGL_BUFFER_PRESERVED;
    final Runnable renderEvent = new Runnable() {
        @Override
        public void run() {
            readFrame();
        }
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int width;
    private int height;
    private ByteBuffer pixels;

    public GlSurfaceRenderer(@NonNull GLSurfaceView view, @Nullable FrameListener listener) {
        this.surfaceView = view;
        this.listener = listener;
    }

    public void start() {
        stopped = false;
        if (surfaceView != null) {
            ((GLSurfaceView) surfaceView).queueEvent(new SurfaceAttribTask(this));
        }
        mainHandler.post(new RenderTask(this));
    }

    public void stop() {
        stopped = true;
        mainHandler.post(new RenderTask(this));
    }

    /**
     * Runs on the GL thread: reads the current frame and hands it to the main thread.
     */
    private void readFrame() {
        final ByteBuffer buffer = pixels;
        if (stopped || buffer == null) {
            return;
        }
        buffer.rewind();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        mainHandler.post(new BitmapCallbackTask(this, bitmap, (GLSurfaceView) surfaceView));
    }

    /**
     * Sizes the pixel buffer to the surface view.
     */
    static void prepareFrame(@NonNull GlSurfaceRenderer renderer) {
        final int w = Math.max(1, renderer.surfaceView.getWidth());
        final int h = Math.max(1, renderer.surfaceView.getHeight());
        if (renderer.pixels == null || w != renderer.width || h != renderer.height) {
            renderer.width = w;
            renderer.height = h;
            renderer.pixels = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        }
    }

    static void updateFrame(@NonNull GlSurfaceRenderer renderer) {
        ((GLSurfaceView) renderer.surfaceView).requestRender();
    }

    static void cleanUp(@NonNull GlSurfaceRenderer renderer) {
        renderer.pixels = null;
        renderer.surfaceView = null;
        renderer.mainHandler.post(new StringCallbackTask(renderer, "stopped"));
    }
}
