/*
 * Java binding to native OpenLR decoding. The static decode takes an OpenLR and returns an
 * Expected holding either a DecodingError or a LocationReference. The static block runs the Mapbox
 * navigation native initializer when the class is initialized, before decode can be called.
 * Instances wrap a long native peer; a nonzero peer gets a CleanerService cleaner that later
 * passes it to cleanNativePeer.
 */
package com.mapbox.navigator.match.openlr;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.CleanerService;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.navigator.MapboxNavigationNativeInitializerImpl;

public class OpenLRDecoder implements OpenLRDecoderInterface {

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }

    @NonNull
    public static native Expected<DecodingError, LocationReference> decode(@NonNull OpenLR openLR);

    protected static native void cleanNativePeer(long peer);

    protected long peer;

    protected OpenLRDecoder(long peer) {
        setPeer(peer);
    }

    private void setPeer(long peer) {
        this.peer = peer;
        // Zero stands for no native object, so nothing is registered and the cleanup call never
        // runs for it.
        if (peer == 0) {
            return;
        }
        CleanerService.register(this, new OpenLRDecoderPeerCleaner(peer));
    }

    /**
     * Static and holding only a copy of the peer, this cleaner keeps no reference to the decoder
     * it frees.
     */
    private static class OpenLRDecoderPeerCleaner implements Runnable {

        private long peer;

        public OpenLRDecoderPeerCleaner(long peer) {
            this.peer = peer;
        }

        @Override
        public void run() {
            cleanNativePeer(peer);
        }
    }
}
