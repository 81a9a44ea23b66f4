package ad.api.component;

import androidx.media2.common.SessionPlayer;

// Restarts the video whenever it reaches its end.
public final class PlayerCallback extends SessionPlayer.PlayerCallback {
    /**
     * Runs on the main thread, as registered by VideoAdItem.
     */
    @Override
    public void onPlaybackCompleted(SessionPlayer player) {
        player.play();
    }
}
