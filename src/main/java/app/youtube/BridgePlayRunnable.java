/*
 * Packages a call to YouTubePlayerBridge.c on a fixed bridge as a Runnable; it carries no argument
 * besides the bridge.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgePlayRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;

    public BridgePlayRunnable(YouTubePlayerBridge youTubePlayerBridge) {
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.c(this.bridge);
    }
}
