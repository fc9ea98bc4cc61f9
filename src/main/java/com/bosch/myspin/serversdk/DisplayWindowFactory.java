/*
 * Produces capture objects: a ViewCapturer for each createWindow call from the capture manager,
 * and display providers built around this factory. The listener is held weakly, so once it has
 * been collected createWindow passes null to ViewCapturer. The handler is passed through
 * unchanged.
 */
package com.bosch.myspin.serversdk;

import android.hardware.display.DisplayManager;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class DisplayWindowFactory implements ScreenCaptureManager.CaptureCallback {
    private final WeakReference<LayerSource> listenerRef;
    private final Handler handler;

    final DisplayManager displayManager;

    public DisplayWindowFactory(DisplayManager displayManager, @NonNull LayerSource listener,
                         @NonNull Handler handler) {
        // A null manager is rejected with IllegalStateException at construction.
        if (displayManager == null) {
            throw new IllegalStateException("Dispaly manager shouldn't be null");
        }
        listenerRef = new WeakReference<LayerSource>(listener);
        this.handler = handler;
        this.displayManager = displayManager;
    }

    final VirtualDisplayCapturer.DisplayProvider createDisplayProvider() {
        return new DisplayProviderImpl(this);
    }

    @Override
    public final ViewCapturer createWindow(ScreenCaptureHost screenCaptureHost) {
        return new ViewCapturer(screenCaptureHost, listenerRef.get(), handler);
    }
}
