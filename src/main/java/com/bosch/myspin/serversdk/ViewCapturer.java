package com.bosch.myspin.serversdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.view.ViewTreeObserver;

import androidx.annotation.MainThread;

import com.bosch.myspin.serversdk.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * ViewCapturer.
 */
@MainThread
final class ViewCapturer {

    /**
     * Set to true to use direct frame buffer drawing.
     */
    static boolean directDraw = false;

    /**
     * Log component
     */
    private static final Logger.LogComponent logComponent = Logger.LogComponent.ScreenCapturing;

    /**
     * Enable flag
     */
    static boolean enabled = true;

    /**
     * Handler of main thread.
     */
    private final Handler handler;

    /**
     * Layer source.
     */
    private final WeakReference<LayerSource> owner;

    /**
     * The start flag. Set to true if start was called.
     */
    private boolean started;

    /**
     * The pending update flag. Set to true if an update could not be scheduled because screen capturing
     * did not start yet, signaling the frame is dirty.
     */
    private volatile boolean pendingUpdate;

    /**
     * The scaled bitmap.
     */
    private Bitmap bitmap;

    private final Paint paint;
    private Canvas canvas;
    private final ScreenCaptureHost view;
    private float densityScale;

    /**
     * Draw all layers.
     *
     * @return true if any layers are drawn
     */
    private boolean drawPendingLayers() {
        ((FactoryContract) view).getCanvas().restoreToCount(1);
        // The bitmap canvas is reset to its initial save level so no clip or transform from an
        // earlier pass carries into this frame.
        canvas.restoreToCount(1);
        boolean hasLayers = false;
        // hasLayers becomes true for any layer in the list, even when that layer is skipped in
        // bitmap mode.
        for (Layer layer : (ArrayList<Layer>) (ArrayList) owner.get().getLayers()) {
            if (directDraw) {
                if (layer.needsScaling()) {
                    drawScaled(layer);
                } else {
                    drawItem(layer, ((FactoryContract) view).getCanvas());
                }
            } else {
                // only layers that need no scaling are drawn to the bitmap
                if (!layer.needsScaling()) {
                    drawItem(layer, canvas);
                }
            }
            hasLayers = true;
        }

        // The bitmap is copied with the SRC mode from the constructor, replacing the host pixels
        // instead of blending. The above layer is drawn last, so it sits on top.
        if (hasLayers && !directDraw) {
            ((FactoryContract) view).getCanvas().drawBitmap(bitmap, 0, 0, paint);

            Layer aboveLayer = owner.get().getAboveLayer();
            if (aboveLayer != null) {
                drawScaled(aboveLayer);
            }
        }
        return hasLayers;
    }

    /**
     * Update a new frame.
     */
    @SuppressWarnings("WeakerAccess")
    private void updateFrame() {
        if (ViewCapturer.enabled) {
            boolean hasLayers = drawPendingLayers();
            // Buffers are swapped and pendingUpdate is cleared only when a layer exists. An empty
            // layer list leaves a requested update pending.
            if (hasLayers) {
                pendingUpdate = false;
                ((FactoryContract) view).swapBuffers();
            }
        }
    }

    /**
     * Schedules an update whenever the layers are drawn and no update is pending.
     */
    private void registerDrawListener() {
        owner.get().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // Before start, one pending flag is enough, because start2 draws a single frame
                // for all requests.
                if (pendingUpdate) {
                    return;
                }

                scheduleUpdate();
            }
        });
    }

    /**
     * Draws the layer to the host canvas, scaled by the density scale.
     */
    void drawScaled(final Layer layer) {
        // Restoring to this count undoes the scale, so later drawing on the host canvas is
        // unscaled.
        final int restoreCount = ((FactoryContract) view).getCanvas().save();
        // disable anti-aliasing for the scaled drawing
        ((FactoryContract) view).getCanvas().setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG));

        ((FactoryContract) view).getCanvas().scale(densityScale, densityScale);
        drawItem(layer, ((FactoryContract) view).getCanvas());

        ((FactoryContract) view).getCanvas().restoreToCount(restoreCount);
    }

    /**
     * Sets the frame attributes.
     *
     * @param width         frame width
     * @param height        frame height
     * @param mySpinDensityScale   density scale
     * @param pixelByteDepth bitmap config
     * @param dpi           DPI
     */
    final void setAttributes2(final int width, final int height, final float mySpinDensityScale,
                                      final Bitmap.Config pixelByteDepth, final int dpi) {
        Logger.logDebug(logComponent, "ViewCapturer/setAttributes() called with: frameWidth = [" + width + "], "
                + "frameHeight = [" + height + "], mySpinDensityScale = [" + mySpinDensityScale + "], pixelFormat = ["
                + pixelByteDepth + "], densityDpi = [" + dpi + "]");
        // The size is scaled and truncated. For example, 800x480 at 1.5 gives 1200x720.
        bitmap = Bitmap.createBitmap((int) (width * mySpinDensityScale), (int) (height * mySpinDensityScale),
                pixelByteDepth);
        bitmap.setHasAlpha(false);
        canvas = new Canvas(bitmap);
        // Drawing into this canvas uses the given dpi as its target density.
        canvas.setDensity(dpi);
        // drawScaled reads this value, so it matches the scale used to size the bitmap.
        densityScale = mySpinDensityScale;
    }

    /**
     * Constructor.
     *
     * @param screenCaptureHost The screen capture host.
     * @param layerSource       The layer source.
     * @param handler           The main thread handler.
     */
    ViewCapturer(final ScreenCaptureHost screenCaptureHost, final LayerSource layerSource,
                 final Handler handler) {
        this.handler = handler;
        this.view = screenCaptureHost;
        owner = new WeakReference<>(layerSource);
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // The draw listener is registered immediately, so the layer source must already be
        // reachable at construction.
        registerDrawListener();
    }

    /**
     * Draws the layer to the given canvas, logging any exception.
     */
    void drawItem(final Layer itemToDraw, final Canvas canvasToDraw) {
        try {
            // A failing layer is logged and skipped, and the remaining layers are still drawn.
            itemToDraw.getContent().draw(canvasToDraw);
        } catch (Exception e) {
            Logger.logDebug(logComponent, "ViewCapturer/Exception while drawing", e);
        }
    }

    /**
     * Schedule an update to run within looper.
     */
    final void scheduleUpdate() {
        if (started) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because stop2 may run between posting and execution. Queued
                    // updates are then dropped.
                    if (started) {
                        updateFrame();
                    }
                }
            });
        } else {
            // While stopped, the request is only recorded, and start2 draws it.
            pendingUpdate = true;
        }
    }

    /**
     * Recycles the bitmap.
     *
     */
    final void recycle2() {
        Logger.logDebug(logComponent, "ViewCapturer/ recycle()");
        if (bitmap != null && !bitmap.isRecycled()) {
            // The reference is kept after recycling. A usable bitmap comes only from a new
            // setAttributes2 call.
            bitmap.recycle();
        }
    }

    /**
     * Start capturing the screen.
     *
     */
    final void start2() {
        Logger.logDebug(logComponent, "ViewCapturer/ start()");
        started = true;
        // The pending frame is drawn synchronously on the calling thread, not posted.
        if (pendingUpdate) {
            updateFrame();
        }
    }

    /**
     * Stop capturing.
     *
     */
    final void stop2() {
        Logger.logDebug(logComponent, "ViewCapturer/ stop()");
        // Stopping neither clears nor sets pendingUpdate, so requests made while stopped are still
        // drawn on the next start.
        started = false;
    }
}
