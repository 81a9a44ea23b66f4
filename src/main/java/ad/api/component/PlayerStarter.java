/*
 * Runnable that starts the given media player; the video ad runs it once preparation ends.
 */
package ad.api.component;

import androidx.media2.player.MediaPlayer;

public final class PlayerStarter implements Runnable {
    public final MediaPlayer player;

    @Override
    public final void run() {
        this.player.play();
    }

    public PlayerStarter(MediaPlayer player) {
        this.player = player;
    }
}
