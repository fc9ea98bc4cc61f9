/*
 * Captures a bridge and a float seek value and forwards both to YouTubePlayerBridge.i on run. The
 * float is kept exactly as given, unclamped.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeSeekRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final float seekSeconds;

    public BridgeSeekRunnable(YouTubePlayerBridge youTubePlayerBridge, float f) {
        this.bridge = youTubePlayerBridge;
        this.seekSeconds = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.i(this.bridge, this.seekSeconds);
    }
}
