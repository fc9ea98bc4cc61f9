/*
 * Captures a bridge and a float and, on run, hands both to YouTubePlayerBridge.d. No range check
 * is applied to the float here.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeVolumeRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final float volume;

    public BridgeVolumeRunnable(YouTubePlayerBridge youTubePlayerBridge, float f) {
        this.bridge = youTubePlayerBridge;
        this.volume = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.d(this.bridge, this.volume);
    }
}
