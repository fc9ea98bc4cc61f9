/*
 * Holds a bridge and a video id so that YouTubePlayerBridge.k can be called later from run. The id
 * is not validated here and reaches k exactly as passed.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeLoadVideoRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final String videoId;

    public BridgeLoadVideoRunnable(YouTubePlayerBridge youTubePlayerBridge, String videoId) {
        this.bridge = youTubePlayerBridge;
        this.videoId = videoId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.k(this.bridge, this.videoId);
    }
}
