/*
 * Captures either an activity view or a presentation virtual display into a pair of swapped frame
 * buffers, and streams compressed frames to a connected client through shared memory. Calls must
 * run in the order initialize, onConnected, updateFrameAttributes, then start; stop and
 * onDisconnected undo them, and release drops what initialize stored. Capturers draw into the back
 * buffer through getCanvas and call swapBuffers, which makes it the front buffer and wakes the
 * compression thread. Client frame requests arrive on a binder thread, are limited to one pending
 * request per screen id through frameRequested, and are queued as messages for the requester
 * thread, whose callback compresses the front buffer and reports the size back. bufferLock guards
 * the buffers and shared memory, while frameLock and frameSwapped pair each request with a fresh
 * swap.
 */
package com.bosch.myspin.serversdk;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import androidx.annotation.BinderThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bosch.myspin.serversdk.compression.FrameCompressor;
import com.bosch.myspin.serversdk.utils.Logger;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

@MainThread
public final class ScreenCaptureManager implements ScreenCaptureHost {
    @NonNull
    private static final Logger.LogComponent logComponent = Logger.LogComponent.ScreenCapturing;

    public interface CaptureCallback {
        ViewCapturer createWindow(ScreenCaptureHost screenCaptureHost);
    }

    /**
     * Runs on the requester thread once for each queued frame request; msg.what carries the screen
     * id that onFrameRequest passed to sendEmptyMessage.
     */
    private final class FrameCompressionCallback implements Handler.Callback {
        @Override
        @WorkerThread
        public boolean handleMessage(final Message msg) {
            final int requestedScreenId = msg.what;
            // wait for an update of the frame buffers before getting its front buffer
            synchronized (frameLock) {
                // The loop guards against spurious wakeups and blocks until swapBuffers sets
                // frameSwapped, so each request compresses a frame rendered after the previous one
                // was sent.
                while (!frameSwapped) {
                    try {
                        frameLock.wait();
                    } catch (final InterruptedException e) {
                        Logger.logWarning(logComponent, "ScreenCaptureManager/FrameBuffer swapping failed", e);
                        // Restores the interrupt flag so the thread's owner can see it, and gives
                        // up this request without compressing.
                        Thread.currentThread().interrupt();
                        return true;
                    }
                }
            }
            // Held for the whole compression, so swapBuffers and onDisconnected cannot replace or
            // recycle the front buffer while it is being read.
            synchronized (bufferLock) {
                // check if the compression was stopped meanwhile and the frame buffer was cleared.
                if (frontBuffer.get() == null) {
                    Logger.logError(logComponent, "ScreenCaptureManager/FrontBuffer is null. "
                            + "Compression not started!");
                    return true;
                }
                final int screenId = frontBuffer.get().getScreenId();
                // A frame rendered for another screen configuration is not sent under the
                // requested id; for example, a request for id 2 is dropped while the buffers were
                // built for id 1.
                if (screenId != requestedScreenId) {
                    Logger.logWarning(logComponent, "ScreenCaptureManager/Dropping frame: "
                            + "requested screen id = " + requestedScreenId
                            + ", frame screenId = " + screenId);
                    return true;
                }
                // Check that shared memory is still available.
                int compressedLength = 0;
                try {
                    if (sharedMemory == null) {
                        Logger.logError(logComponent, "ScreenCaptureManager/SharedMemoryFile is "
                                + "null. Compression not started!");
                        return true;
                    } else {
                        // The compressor writes into the shared memory and returns the byte count
                        // that is reported to the client.
                        compressedLength = compressor.compress(frontBuffer.get().getBitmap(), sharedMemory);
                    }
                } catch (final IOException e) {
                    // On IOException compressedLength stays 0 and the frame is still reported
                    // below, which also clears the pending-request flag for this screen.
                    Logger.logError(logComponent, "CompressionCallback/ compression failed.", e);
                }
                // send the results
                sendCompressedFrame(compressedLength, compressor.getFrameOffset(), screenId);
                // Cleared so that the next request waits for another swap instead of resending
                // this frame.
                frameSwapped = false;
            } // end synchronized(bufferLock)
            return true;
        }
    }

    /**
     * Copy-on-write, so updateFrameAttributes can iterate over the listeners while others register
     * or unregister from other threads.
     */
    private final CopyOnWriteArraySet<MySpinScreenListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Per screen id, true from onFrameRequest until sendCompressedFrame reports the frame; a
     * missing entry counts as false.
     */
    private final ConcurrentHashMap<Integer, Boolean> frameRequested = new ConcurrentHashMap<>();

    /**
     * Screen type of the screen that is being captured (1: activity, otherwise presentation).
     */
    private int screenType;
    /**
     * Divides the density in createScreenConfig, so larger values shrink the activity render size.
     */
    private float scaleFactor = 1.5f;

    /**
     * Sync object for handling frame synchronisation.
     */
    private final Object frameLock = new Object();

    /**
     * Synchronization object for buffer changes. This protects buffers from changes while there are
     * ongoing read operations.
     */
    private final Object bufferLock = new Object();

    /**
     * Used as a front frame buffer to store final image of current activity.
     */
    @NonNull
    private final AtomicReference<FrameBuffer> frontBuffer =
            new AtomicReference<>();

    /**
     * Used as a back frame buffer to render activity view into.
     */
    @NonNull
    private final AtomicReference<FrameBuffer> backBuffer =
            new AtomicReference<>();

    /**
     * Set by initialize and replaced by updateFrameAttributes; its density and densityDpi size the
     * render buffers and the text paint.
     */
    private DisplayMetrics displayMetrics;
    private Paint paint;
    /**
     * Thread for requesting compression jobs
     */
    ThreadController frameRequester;
    /**
     * Must also be a DisplayWindowFactory, because onConnected casts it to create both capturers.
     */
    private CaptureCallback callback;
    /**
     * Compressor used to compress captured frames.
     */
    private FrameCompressor compressor;
    /**
     * Supplies the shared memory through getCallbackState and receives each compressed frame's
     * size, offset and screen id through onTouchEvent.
     */
    private ClientCallback frameSource;
    /**
     * The current screen info used to create the frame buffers.
     */
    private InternalMySpinScreen currentScreen;
    /**
     * Shared memory used to write compressed frames to the client.
     */
    private ByteSink sharedMemory;
    /**
     * Wrapper class to capture and render the activity view.
     */
    private ViewCapturer activityCapturer;
    /**
     * Used for every screen type other than 1; created in onConnected and released in
     * onDisconnected.
     */
    private VirtualDisplayCapturer presentationCapturer;
    /**
     * Null until initVirtualDisplayName runs; while it is null, updateFrameAttributes creates no
     * virtual display.
     */
    @Nullable
    private String virtualDisplayName;
    /**
     * Set by initialize and cleared by release; onConnected refuses to run without it.
     */
    private boolean initialized;
    /**
     * Set at the end of onConnected, after the requester thread and capturers exist, and cleared
     * by onDisconnected; start, stop, onFrameRequest, isUpdateNeeded and updateFrameAttributes
     * check it first.
     */
    private boolean connected;
    /**
     * Volatile because swapBuffers writes it and the requester thread reads it; it becomes true
     * only after a swap and is reset after each sent frame, by stop and by clearFrameSwapped.
     */
    private volatile boolean frameSwapped;

    /**
     * scale factor for screen scaling operation
     */
    public final void setScaleFactor(final float scaleFactor) {
        // Affects only screen configs built afterwards, that is, by the next isUpdateNeeded or
        // updateFrameAttributes call.
        this.scaleFactor = scaleFactor;
    }

    /**
     * Drops only what initialize stored; connection state and buffers are left for onDisconnected.
     */
    public final void release() {
        frameSource = null;
        displayMetrics = null;
        callback = null;
        initialized = false;
    }

    /**
     * Requires updateFrameAttributes to have built the buffers; the type stored here also decides
     * which capturer stop halts later.
     */
    public final void start(final int type) {
        Logger.logDebug(logComponent, "ScreenCaptureManager/start with type: "
                + CaptureTypeNames.getScreenTypeName(type));
        if (!connected) {
            throw new IllegalStateException("ScreenCaptureManager/start: not connected");
        }
        synchronized (bufferLock) {
            if (frontBuffer.get() == null || backBuffer.get() == null) {
                throw new IllegalStateException("ScreenCaptureManager/start: no attributes");
            }
            screenType = type;
            // 1: activity
            if (screenType == 1) {
                // Activity frames are rendered at the client resolution times the density scale
                // factor; for example, 800x480 with a factor of about 1.767 gives roughly 1413x848
                // before the int cast truncates.
                final int width = (int) (currentScreen.getResolution().getWidth()
                        * currentScreen.getDensityScaleFactor());
                final int height = (int) (currentScreen.getResolution().getHeight()
                        * currentScreen.getDensityScaleFactor());
                frontBuffer.get().prepareForActivity(width, height, displayMetrics.densityDpi);
                backBuffer.get().prepareForActivity(width, height, displayMetrics.densityDpi);
                activityCapturer.start2();
            } else {
                frontBuffer.get().prepareForPresentation(displayMetrics.densityDpi);
                backBuffer.get().prepareForPresentation(displayMetrics.densityDpi);
                presentationCapturer.start();
            }
        }
    }

    /**
     * Must be called before onConnected; the callback must also be a DisplayWindowFactory for
     * onConnected's casts.
     */
    public final void initialize(@NonNull final ClientCallback frameSource,
                                @NonNull final FrameCompressor compressor,
                                @NonNull final CaptureCallback callback,
                                @NonNull final DisplayMetrics metrics) {
        this.frameSource = frameSource;
        this.compressor = compressor;
        this.displayMetrics = metrics;
        this.callback = callback;
        initialized = true;
    }

    /**
     * Runs on a binder thread and ignores requests while disconnected, before a screen exists, or
     * for a screen id other than the current one. Only one request per screen is queued at a time:
     * a second request while the first is pending returns early, until sendCompressedFrame clears
     * the flag.
     */
    @BinderThread
    public final void onFrameRequest(final int screenId) {
        if (!connected) {
            Logger.logError(logComponent, "ScreenCaptureManager/onFrameRequestImpl: not connected");
            return;
        }
        if (currentScreen == null) {
            Logger.logWarning(logComponent, "ScreenCaptureManager/onFrameRequestImpl, no current screen");
            return;
        }
        if (currentScreen.getId() != screenId) {
            Logger.logWarning(logComponent, "ScreenCaptureManager/onFrameRequestImpl() is dropped, screenId = [" + screenId + "], does not match with current screen id=" + currentScreen.getId());
            return;
        }
        // Boolean.TRUE.equals treats a missing entry as not requested.
        final Boolean isRequested = Boolean.TRUE.equals(frameRequested.get(screenId));
        if (isRequested) {
            return;
        }

        // With no buffers there is nothing to compress; the flag is left false so that a later
        // request can retry.
        if (frontBuffer.get() == null) {
            frameRequested.put(screenId, false);
            Logger.logWarning(logComponent, "ScreenCaptureManager/onFrameRequestImpl, frontFrameBuffer is null");
            return;
        }
        frameRequested.put(screenId, true);

        // The screen id travels as msg.what to FrameCompressionCallback.
        frameRequester.sendEmptyMessage(screenId);
    }

    @MainThread
    public static void setDebugEnabled(final boolean debug) {
        // Sets a static ViewCapturer flag, so it affects every capturer.
        ViewCapturer.directDraw = debug;
    }

    /**
     * Helper method to get the bitmap format for a pixel format value.
     *
     * @param format The pixel format value
     * @return The matching bitmap format, or RGB_565 as fallback
     */
    @NonNull
    public static Bitmap.Config pixelFormatOf(final int format) {
        final Bitmap.Config bitmapFormat;
        // Formats 3 and 4 share ARGB_8888; the default case only adds a warning to the RGB_565
        // result.
        switch (format) {
            case 2:
                bitmapFormat = Bitmap.Config.RGB_565;
                break;
            case 3:
            case 4:
                bitmapFormat = Bitmap.Config.ARGB_8888;
                break;
            default:
                Logger.logWarning(logComponent, "ScreenCaptureManager/Unknown pixel format: "
                        + format);
                bitmapFormat = Bitmap.Config.RGB_565;
        }
        return bitmapFormat;
    }

    /**
     * Builds a screen description from client data without changing any field; the result depends
     * on displayMetrics and scaleFactor, so displayMetrics must be set.
     */
    @NonNull
    private InternalMySpinScreen createScreenConfig(@NonNull final ClientData info) {

        final int resolutionHeight = info.getScreenHeight();
        final int resolutionWidth = info.getScreenWidth();
        final int physicalHeight = info.getPhysicalHeight();
        final int physicalWidth = info.getPhysicalWidth();
        // Bundle.getInt returns 0 for a missing key, so absent settings arrive as 0.
        final int supportedCompressions = info.getBundle().getInt("com.bosch.myspin.clientdata.KEY_COMPRESSION_SUPPORTED");
        final int mirrorLinkCompression = info.getBundle().getInt("com.bosch.myspin.clientdata.KEY_COMPRESSION_OVERRIDE");
        final int compressionType = info.getBundle().getInt("com.bosch.myspin.clientdata.KEY_COMPRESSIONTYPE");
        final int pixelFormat = info.getBundle().getInt("com.bosch.myspin.clientdata.KEY_PIXELFORMAT");
        final int pixelEndianess = info.getBundle().getInt("com.bosch.myspin.clientdata.KEY_PIXELENDIANESS");
        final int id = info.getScreenId();
        final int rowCount = info.getRowCount();
        // Divides the density by scaleFactor times the height over 424; for example, density 3.0,
        // scaleFactor 1.5 and height 480 give 3.0 / (1.5 × 1.132) ≈ 1.767. Multiplied by the
        // height in start, this always gives density × 424 / scaleFactor, here 848, whatever the
        // client height is.
        final float densityScaleFactor = displayMetrics.density
        / (scaleFactor * (resolutionHeight / 424f));

        final InternalMySpinScreen.InternalMySpinScreenBuilder screenBuilder = new InternalMySpinScreen.InternalMySpinScreenBuilder();
        return screenBuilder.setId(id)
                .setResolution(resolutionWidth, resolutionHeight)
                .setPhysicalSize(physicalWidth, physicalHeight)
                .setPixelEndianness(pixelEndianess)
                .setPixelFormat(pixelFormat)
                .setLayoutRowCount(rowCount)
                .setSelectedCompressionType(FrameCompressor
                        .selectCompressionType(supportedCompressions, mirrorLinkCompression, compressionType))
                .setDensityScaleFactor(densityScaleFactor)
                .build();
    }

    /**
     * Compares a freshly built config with the current one; while no screen is set, the equals
     * contract with null makes the result true.
     */
    public final boolean isUpdateNeeded(@NonNull final ClientData info) {
        if (!connected) {
            throw new IllegalStateException("ScreenCaptureManager/isUpdateNeeded: not connected");
        }
        final InternalMySpinScreen newScreen = createScreenConfig(info);
        return !newScreen.equals(currentScreen);
    }

    public final void unregisterScreenListener(final MySpinScreenListener screenListener) {
        Logger.logDebug(logComponent, "ScreenCaptureManager/unregisterScreenListener() called " +
                "with: screenListener = [" + screenListener + "]");
        listeners.remove(screenListener);
    }

    /**
     * Generates the name only once; later calls keep the existing name, so the virtual display
     * keeps its name across updates.
     */
    public final void initVirtualDisplayName() {
        if (virtualDisplayName == null) {
            virtualDisplayName = SdkUtils.createRandomId();
        }
    }

    /**
     * Rebuilds the buffers, shared memory, compressor format and capturer attributes only when the
     * new config differs from the current one. Listeners are told only when an existing screen's
     * id changes, not on the first configuration.
     */
    @SuppressLint("ObsoleteSdkInt")
    public final void updateFrameAttributes(@NonNull final ClientData info,
                                            @NonNull final DisplayMetrics metrics) {
        if (!connected) {
            throw new IllegalStateException("ScreenCaptureManager/updateFrameAttributes: "
                    + "initialized");
        }
        final InternalMySpinScreen newScreen = createScreenConfig(info);
        final boolean isIdChanged = currentScreen != null
                && currentScreen.getId() != newScreen.getId();
        final boolean isUpdateNeeded = !newScreen.equals(currentScreen);
        Logger.logDebug(logComponent, "ScreenCaptureManager/updateFrameAttributes(): newScreen = ["
                + newScreen + "], metrics = [" + metrics + "], isUpdateNeeded = ["
                + isUpdateNeeded + "]");
        if (isUpdateNeeded) {
            final int supportedCompressions = info.getBundle()
                    .getInt("com.bosch.myspin.clientdata.KEY_COMPRESSION_SUPPORTED");
            final int mirrorLinkCompression = info.getBundle()
                    .getInt("com.bosch.myspin.clientdata.KEY_COMPRESSION_OVERRIDE");
            final int compressionType = info.getBundle().getInt("com.bosch.myspin.clientdata.KEY_COMPRESSIONTYPE");

            // All replacements happen under bufferLock, so the compression thread never sees a
            // half-updated set of buffers and shared memory.
            synchronized (bufferLock) {
                displayMetrics = metrics;
                initPaint();
                Logger.logDebug(logComponent, "ScreenCaptureManager/updateFrameAttributes, "
                        + "updating attributes");
                // A null result is only logged; the compression thread then drops requests until a
                // later update obtains the memory.
                sharedMemory = frameSource.getCallbackState();
                if (sharedMemory == null) {
                    Logger.logError(logComponent, "ScreenCaptureManager/updateFrameAttributes "
                            + "not possible to obtain the shared memory");
                }
                currentScreen = newScreen;

                Bitmap.Config sharedFormat = pixelFormatOf(currentScreen.getPixelFormat());
                if (FrameCompressor
                        .selectCompressionType(supportedCompressions, mirrorLinkCompression, compressionType)
                        == 1) {
                    sharedFormat = Bitmap.Config.ARGB_8888;
                }
                sharedFormat = Bitmap.Config.ARGB_8888;
                // True when the bitmap config differs from the one pixelFormatOf maps from the
                // client format; for example, format 2 gives RGB_565 against ARGB_8888 bitmaps.
                // The compressor receives it together with the frame format.
                final boolean pixelFormatChanged = sharedFormat
                        != pixelFormatOf(currentScreen.getPixelFormat());

                final int width = currentScreen.getResolution().getWidth();
                final int height = currentScreen.getResolution().getHeight();
                final int renderingFormat = currentScreen.getPixelFormat();
                final int renderingExponent = currentScreen.getPixelEndianness();

                // create two frame buffers
                final Bitmap frontFrameBitmap =
                        Bitmap.createBitmap(width, height, sharedFormat);
                // Both bitmaps have the full client resolution, and alpha is switched off on each.
                frontFrameBitmap.setHasAlpha(false);
                final Bitmap backFrameBitmap =
                        Bitmap.createBitmap(width, height, sharedFormat);
                backFrameBitmap.setHasAlpha(false);
                // Both buffers carry the screen id, which FrameCompressionCallback compares with
                // each request.
                backBuffer.set(new FrameBuffer(currentScreen.getId(), backFrameBitmap));
                frontBuffer.set(new FrameBuffer(currentScreen.getId(), frontFrameBitmap));

                compressor.setFrameFormat(width, height, renderingFormat, renderingExponent, pixelFormatChanged);
                compressor.setCompression(supportedCompressions, mirrorLinkCompression, compressionType);
                activityCapturer.setAttributes2(width, height,
                        currentScreen.getDensityScaleFactor(), sharedFormat,
                        displayMetrics.densityDpi);
            } // end synchronized(bufferLock)

            // Runs outside the lock, and only after initVirtualDisplayName has set a name.
            if (virtualDisplayName != null) {
                Logger.logDebug(logComponent, "ScreenCaptureManager/onVirtualDisplayRequested");
                presentationCapturer.createDisplay(virtualDisplayName, currentScreen);
            }

            if (isIdChanged) {
                for (final MySpinScreenListener listener : listeners) {
                    listener.onScreenChanged(currentScreen);
                }
            }
        } // end if (isUpdateNeeded)
        else {
            Logger.logDebug(logComponent, "ScreenCaptureManager/updateFrameAttributes(): "
                    + "no update is needed");
        }
    }

    public final void registerScreenListener(final MySpinScreenListener screenListener) {
        Logger.logDebug(logComponent, "ScreenCaptureManager/registerScreenListener() called with: "
                + "screenListener = [" + screenListener + "]");
        listeners.add(screenListener);
    }

    /**
     * Text size scales with density; for example, density 2.0 gives 24 pixels. The paint is
     * rebuilt on each update because the metrics may have changed.
     */
    private void initPaint() {
        final int fontSize = (int) (12.0f * displayMetrics.density);
        paint = new Paint();
        final Typeface font = Typeface.create("Helvetica", Typeface.BOLD);
        paint.setTypeface(font);
        paint.setTextScaleX(1.25f);
        paint.setColor(0xaaff0000);
        paint.setTextSize(fontSize);
    }

    /**
     * Capturers draw here, and the result reaches the compressor only after swapBuffers; the
     * buffers must already exist.
     */
    public final Canvas getCanvas() {
        return backBuffer.get().getCanvas();
    }

    @MainThread
    public final float getDensityScaleFactor() {
        return currentScreen.getDensityScaleFactor();
    }

    public final MySpinScreen getScreen() {
        return currentScreen;
    }

    public final float getScaleFactor() {
        return scaleFactor;
    }

    @Nullable
    public final String getVirtualDisplayName() {
        return virtualDisplayName;
    }

    /**
     * The same ratio as the density scale factor without scaleFactor; for example, density 3.0 and
     * height 480 give 3.0 / 1.132 ≈ 2.65.
     */
    public final float getDisplayScale() {
        return displayMetrics.density / (currentScreen.getResolution().getHeight() / 424f);
    }

    /**
     * Makes the compression thread wait for the next swap before it compresses again.
     */
    public final void clearFrameSwapped() {
        frameSwapped = false;
    }

    /**
     * Requires initialize; it starts the requester thread before creating the capturers and sets
     * connected last, so methods guarded by connected always find the thread running.
     */
    public final void onConnected() {
        Logger.logDebug(logComponent, "ScreenCaptureManager/onConnected");
        if (!initialized) {
            throw new IllegalStateException("ScreenCaptureManager/onConnected: not initialized");
        }
        // start compression thread for continuous captures
        final Handler.Callback callback = new FrameCompressionCallback();
        frameRequester = ReaderFactory.createReader(callback);
        frameRequester.start();
        frameRequester.setPriority();
        // Both capturers receive this manager as their ScreenCaptureHost.
        activityCapturer = ((DisplayWindowFactory) this.callback).createWindow(this);
        final DisplayWindowFactory windowFactory = (DisplayWindowFactory) this.callback;
        presentationCapturer = new VirtualDisplayCapturer(
                this,
                new SurfaceHostImpl(),
                windowFactory.createDisplayProvider()
        );
        connected = true;
    }

    /**
     * Disposes the requester first, then releases shared memory and buffers under bufferLock; a
     * compression already running holds that lock, so they go only after it finishes. The
     * remaining resources follow, and connected is cleared last.
     */
    public final void onDisconnected() {
        Logger.logDebug(logComponent, "ScreenCaptureManager/onDisconnected");
        if (!connected) {
            throw new IllegalStateException("ScreenCaptureManager/onDisconnected: not connected");
        }
        // Clearing the pending flags lets requests go through again after a reconnect.
        frameRequested.clear();
        frameRequester.dispose();
        frameRequester = null;
        synchronized (bufferLock) {
            if (sharedMemory != null) {
                sharedMemory.close();
            }
            sharedMemory = null;
            if (backBuffer.get() != null) {
                backBuffer.get().recycle();
                backBuffer.set(null);
            }
            if (frontBuffer.get() != null) {
                frontBuffer.get().recycle();
                frontBuffer.set(null);
            }
        }
        if (compressor != null) {
            compressor.release();
            compressor = null;
        }
        paint = null;
        if (activityCapturer != null) {
            activityCapturer.recycle2();
            activityCapturer = null;
        }
        if (presentationCapturer != null) {
            presentationCapturer.release();
            presentationCapturer = null;
        }
        currentScreen = null;
        connected = false;
    }

    public final void onVirtualDisplayRequested() {
        Logger.logDebug(logComponent, "ScreenCaptureManager/onVirtualDisplayRequested");
        // Requires onConnected; it uses the current name and screen as they stand, even if they
        // are null.
        presentationCapturer.createDisplay(virtualDisplayName, currentScreen);
    }

    /**
     * Halts the capturer chosen by the type last passed to start, then clears the pending requests
     * and the swap flag so that frames from the stopped capture are not resent.
     */
    public final void stop() {
        Logger.logDebug(logComponent, "ScreenCaptureManager/stop");
        if (!connected) {
            throw new IllegalStateException("ScreenCaptureManager/stop: not connected");
        }
        // 1: activity
        if (screenType == 1) {
            activityCapturer.stop2();
        } else {
            presentationCapturer.stop();
        }
        frameRequested.clear();
        frameSwapped = false;
    }

    /**
     * Exchanges the buffers under bufferLock, so it waits while a compression reads the front
     * buffer; only after that does it set frameSwapped and wake the waiting request.
     */
    public final void swapBuffers() {
        // Do the swapping
        synchronized (bufferLock) {
            final FrameBuffer tmp = frontBuffer.get();
            frontBuffer.set(backBuffer.get());
            backBuffer.set(tmp);
        }
        // Let others know the buffers were switched
        synchronized (frameLock) {
            // notifyAll comes before the flag write, but the waiter can only re-check after this
            // block releases frameLock, when the flag is already true.
            frameLock.notifyAll();
            frameSwapped = true;
        }
    }

    /**
     * Clears the screen's pending-request flag before reporting, so the next client request can be
     * queued; the requester thread calls it with its results.
     */
    final void sendCompressedFrame(final int frameSize, final int frameOffset,
                                final int screenId
    ) {
        frameRequested.put(screenId, false);
        frameSource.onTouchEvent(frameSize, frameOffset, screenId);
    }
}
