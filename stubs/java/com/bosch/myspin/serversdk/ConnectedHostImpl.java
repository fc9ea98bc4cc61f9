// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import androidx.annotation.NonNull;

/**
 * Host of the connected windows: a redraw request of a window is handed to the given action,
 * which captures the next frame.
 */
final class ConnectedHostImpl implements ConnectedHost {
    @NonNull
    private final Runnable redraw;

    ConnectedHostImpl(@NonNull Runnable redraw) {
        this.redraw = redraw;
    }

    void onRedrawRequested() {
        redraw.run();
    }
}
