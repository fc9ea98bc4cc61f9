/*
 * Delivers a PlayerState to YouTubePlayerBridge.a when run executes, using the bridge and state
 * fixed at construction. The state reported is therefore the one current when this Runnable was
 * built.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeStateRunnable implements Runnable {
    public final YouTubePlayerBridge bridge;
    public final PlayerConstants.PlayerState state;

    public BridgeStateRunnable(YouTubePlayerBridge youTubePlayerBridge, PlayerConstants.PlayerState playerState) {
        this.bridge = youTubePlayerBridge;
        this.state = playerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YouTubePlayerBridge.a(this.bridge, this.state);
    }
}
