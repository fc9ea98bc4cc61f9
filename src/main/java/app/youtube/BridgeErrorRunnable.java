/*
 * Defers a call to YouTubePlayerBridge.g until run executes, carrying the bridge and a PlayerError
 * fixed at construction. The error delivered is therefore the one known when this Runnable was
 * created.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeErrorRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final PlayerConstants.PlayerError error;

    public BridgeErrorRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlayerError playerError) {
        this.bridge = youTubePlayerBridge;
        this.error = playerError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.g(this.bridge, this.error);
    }
}
