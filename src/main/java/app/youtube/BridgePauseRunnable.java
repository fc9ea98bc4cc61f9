/*
 * Wraps a call to YouTubePlayerBridge.h on the captured bridge in a Runnable, so the call can be
 * posted and executed later.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgePauseRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;

    public BridgePauseRunnable(YouTubePlayerBridge youTubePlayerBridge) {
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.h(this.bridge);
    }
}
