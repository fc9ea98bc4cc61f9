/*
 * Defers YouTubePlayerBridge.j until run executes, using the bridge and PlaybackQuality fixed at
 * construction. Both fields are final, so a quality chosen after posting is not seen.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeQualityRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final PlayerConstants.PlaybackQuality quality;

    public BridgeQualityRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlaybackQuality playbackQuality) {
        this.bridge = youTubePlayerBridge;
        this.quality = playbackQuality;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.j(this.bridge, this.quality);
    }
}
