/*
 * Wraps a call to YouTubePlayerBridge.e on the captured bridge in a Runnable, so it can be queued
 * and executed later.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeStopRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;

    public BridgeStopRunnable(YouTubePlayerBridge youTubePlayerBridge) {
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.e(this.bridge);
    }
}
