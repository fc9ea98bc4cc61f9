/*
 * Carries a bridge and a PlaybackRate so that YouTubePlayerBridge.b receives them when run
 * executes. The rate is captured at construction, so changes made before execution are not
 * reflected.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeRateRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final PlayerConstants.PlaybackRate rate;

    public BridgeRateRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlaybackRate playbackRate) {
        this.bridge = youTubePlayerBridge;
        this.rate = playbackRate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.b(this.bridge, this.rate);
    }
}
