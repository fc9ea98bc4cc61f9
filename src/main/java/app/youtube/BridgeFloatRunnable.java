/*
 * Captures a bridge and a float and, when run, passes both to YouTubePlayerBridge.f. The float is
 * stored as given, with no range check.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeFloatRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final float speed;

    public BridgeFloatRunnable(YouTubePlayerBridge youTubePlayerBridge, float f) {
        this.bridge = youTubePlayerBridge;
        this.speed = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.f(this.bridge, this.speed);
    }
}
