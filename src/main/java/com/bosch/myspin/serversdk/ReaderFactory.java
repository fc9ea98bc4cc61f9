/*
 * Each call creates a new SpinHandlerThread and returns it as a ThreadController, built either
 * from a fixed label string or from the caller's Handler.Callback.
 */
package com.bosch.myspin.serversdk;

import android.os.Handler;

public final class ReaderFactory {
    public static ThreadController createVirtualDisplayReader() {
        return new SpinHandlerThread("VirtualDisplayReader");
    }

    public static ThreadController createReader(Handler.Callback callback) {
        return new SpinHandlerThread(callback);
    }
}
