/*
 * Java handle for a native user-feedback object, known only by its long peer value, whose
 * getMetadata is implemented in native code. The static block runs the Mapbox navigation native
 * initializer when the class is initialized, before any native method here can be reached. A
 * nonzero peer gets a cleaner registered with CleanerService that later passes that peer to
 * cleanNativePeer.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.common.BaseMapboxInitializer;

public class UserFeedbackHandle implements UserFeedbackHandleInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    protected static native void cleanNativePeer(long peer);

    protected long peer;

    protected UserFeedbackHandle(long peer) {
        setPeer(peer);
    }

    @Override
    @NonNull
    public native UserFeedbackMetadata getMetadata();

    private void setPeer(long peer) {
        this.peer = peer;
        // A zero peer means there is no native object, so no cleaner is registered and
        // cleanNativePeer is never called for it.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new UserFeedbackHandlePeerCleaner(peer));
    }

    /**
     * Being a static nested class that copies the peer value, the cleaner holds no reference to
     * the handle it cleans up.
     */
    private static class UserFeedbackHandlePeerCleaner implements Runnable {

        private long peer;

        public UserFeedbackHandlePeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
