/*
 * Renders an Android VirtualDisplay into the capture host's canvas. createDisplay builds an RGBA
 * ImageReader whose surface backs a presentation-flagged virtual display. Each frame callback runs
 * on a dedicated reader thread: it copies the latest image into a reusable bitmap, draws it onto
 * the ScreenCaptureManager canvas and swaps buffers. start and stop toggle a capturing flag that
 * gates frames without tearing the display down, and release disposes the display, reader, thread
 * and bitmap. One shared lock serializes frame handling against release and stop.
 */
package com.bosch.myspin.serversdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

import java.nio.Buffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@MainThread
final class VirtualDisplayCapturer {
    private static final Logger.LogComponent log = Logger.LogComponent.VirtualDisplay;

    interface DisplayProvider {
    }

    interface SurfaceHost {
    }

    @NonNull
    private final ScreenCaptureHost host;
    @NonNull
    private final DisplayProvider provider;
    @NonNull
    private final SurfaceHost callback;

    @Nullable
    private VirtualDisplay virtualDisplay;
    /**
     * Atomic so the reader-thread callback sees the reader that release cleared; null means there
     * is no live reader, and frames are skipped.
     */
    @NonNull
    private final AtomicReference<ImageReader> imageReader = new AtomicReference<>();

    /**
     * Frames that arrive while this is false are acquired and closed at once, which keeps the
     * reader's image queue drained.
     */
    @NonNull
    private final AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * Held by the frame callback, release and stop, so release cannot close the reader or recycle
     * the bitmap in the middle of a frame.
     */
    @NonNull
    private final Object lock = new Object();
    @Nullable
    ThreadController presentation;

    /**
     * Created lazily from the first frame's dimensions and then reused; it is recreated only after
     * release nulls it.
     */
    @Nullable
    Bitmap mirrorBitmap;
    @NonNull
    private final Paint paint;

    VirtualDisplayCapturer(@NonNull ScreenCaptureHost host, @NonNull SurfaceHost callback, @NonNull DisplayProvider provider) {
        this.host = host;
        this.callback = callback;
        this.provider = provider;

        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
    }

    @MainThread
    final void createDisplay(@NonNull String displayName, @NonNull InternalMySpinScreen currentScreen) {
        Logger.logDebug(log, "VirtualDisplayCapturer/createMySpinDisplay() called with: displayName = [" + displayName + "], currentScreen = [" + currentScreen + "]");
        int width = currentScreen.getResolution().getWidth();
        int height = currentScreen.getResolution().getHeight();

        // Density is derived from the pixel resolution against the screen's physical size, and it
        // takes part in the reuse check below.
        int densityDpi = SdkUtils.calculateDensityDpi(width, height, currentScreen.getPhysicalSize().getWidth(), currentScreen.getPhysicalSize().getHeight());

        //recreate virtual display
        if (virtualDisplay != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = virtualDisplay.getDisplay();
            display.getMetrics(metrics);
            // The existing display is kept only if width, height and density all match. For
            // example, an 800x480 display asked to become 1280x720 is released and rebuilt.
            if (metrics.heightPixels == height &&
                    metrics.widthPixels == width &&
                    metrics.densityDpi == densityDpi) {
                Logger.logWarning(log, "VirtualDisplayCapturer/createMySpinDisplay display already exists ");
                return;
            } else {
                Logger.logDebug(log, "VirtualDisplayCapturer/vd will be recreated");
                release();
            }
        }

        // The reader thread must be running before its handler is given to the ImageReader
        // listener.
        presentation = ThreadControllerFactory.createVirtualDisplayReader();
        presentation.setPriority();
        presentation.start();
        // With two buffers, one image can be processed while the next is produced;
        // acquireLatestImage drops the older ones.
        imageReader.set(ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2));
        final Rect bounds = new Rect(0, 0, width, height);
        ImageReader.OnImageAvailableListener listener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                synchronized (lock) {
                    // release may have closed the reader after this callback was queued.
                    if (imageReader.get() == null) {
                        Logger.logDebug(log, "VirtualDisplayCapturer/skipping onImageAvailable because of closed imageReader");
                        return;
                    }

                    Image image;
                    try {
                        // acquireLatestImage throws IllegalStateException when the maximum number
                        // of images is already acquired, and the frame is then skipped.
                        image=reader.acquireLatestImage();
                    } catch (IllegalStateException e) {
                        Logger.logError(log, "VirtualDisplayCapturer/skipping onImageAvailable because of IllegalStateException", e);
                        image = null;
                    }

                    if (image == null) {
                        return;
                    }

                    if (!capturing.get()) {
                        image.close();
                        return;
                    }


                    Image.Plane[] planes = image.getPlanes();
                    Buffer rewind = ((Buffer) planes[0].getBuffer()).rewind();
                    int pixelStride = planes[0].getPixelStride();
                    // The row stride can exceed width times pixelStride. With width 800,
                    // pixelStride 4 and rowStride 3328, the padding is 128 bytes, so the bitmap is
                    // 800+32=832 pixels wide and matches the buffer layout.
                    int rowPadding = planes[0].getRowStride() - pixelStride * image.getWidth();
                    if (mirrorBitmap == null) {
                        mirrorBitmap = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(), Bitmap.Config.ARGB_8888);
                    }

                    // The widened bitmap takes the padded rows directly. The extra columns lie
                    // outside bounds and are never drawn.
                    mirrorBitmap.copyPixelsFromBuffer(rewind);
                    // Closing the image returns its buffer to the reader; without this, the
                    // two-image queue would fill and frames would stop.
                    image.close();

                    Canvas canvas = ((ScreenCaptureManager)host).getCanvas();
                    // Source and destination are both bounds, so the padding columns are cropped
                    // and nothing is scaled.
                    canvas.drawBitmap(mirrorBitmap, bounds, bounds, paint);
                    ((ScreenCaptureManager)host).swapBuffers();
                }
            }
        };
        // Frame callbacks run on the reader thread's handler, not on the main thread.
        imageReader.get().setOnImageAvailableListener(listener, presentation.getHandler());

        // The reader's surface receives everything rendered on the virtual display; the
        // presentation flag lets the display host Presentation windows.
        virtualDisplay = ((DisplayProviderImpl) provider).displayManager.displayManager.createVirtualDisplay(displayName, width, height, densityDpi, imageReader.get().getSurface(), DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION);
    }


    @MainThread
    final void release() {
        Logger.logDebug(log, "VirtualDisplayCapturer/releaseMySpinDisplay");
        synchronized (lock) {
            // Cleared first, so no frame draws while resources are taken down. After a later
            // createDisplay, start() must be called again before frames are drawn.
            capturing.set(false);
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }

            if (imageReader.get() != null) {
                imageReader.get().close();
                // Nulling the reader under the lock is what makes queued callbacks return early.
                imageReader.set(null);
            }
            if (presentation != null) {
                presentation.dispose();
                presentation = null;
            }

            if (mirrorBitmap != null) {
                // Frames run under the same lock, so no draw can use the bitmap after it is
                // recycled.
                mirrorBitmap.recycle();
                mirrorBitmap = null;
            }
        }
    }

    @MainThread
    final void start() {
        Logger.logDebug(log, "VirtualDisplayCapturer/start");
        // A frame that is already in progress is unaffected; the next frame reads the flag under
        // the lock.
        capturing.set(true);
    }

    @MainThread
    final void stop() {
        Logger.logDebug(log, "VirtualDisplayCapturer/stop");
        synchronized (lock) {
            // Taking the lock waits for any frame being drawn, so once stop returns, no further
            // frame reaches the canvas until start.
            capturing.set(false);
        }
    }
}
