// Stand-in for androidx.media2's MediaPlayer (media2 is not served here): hands each call on to
// android.media.MediaPlayer, and tells the registered callback when playback completes.
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;

import java.util.concurrent.Executor;

public class MediaPlayer extends SessionPlayer {
    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private int state = PLAYER_STATE_IDLE;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    private PlayerResult run(Runnable call, int nextState) {
        try {
            call.run();
            state = nextState;
            return new PlayerResult(PlayerResult.RESULT_SUCCESS);
        } catch (RuntimeException e) {
            state = PLAYER_STATE_ERROR;
            return new PlayerResult(PlayerResult.RESULT_ERROR_UNKNOWN);
        }
    }

    @Override
    public PlayerResult setMediaItem(MediaItem item) {
        // Only a UriMediaItem is accepted; any other item fails the cast and gets an error result,
        // unlike the library, which also plays file items.
        return run(() -> {
            try {
                player.setDataSource(context, ((UriMediaItem) item).getUri());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }, PLAYER_STATE_IDLE);
    }

    @Override
    public PlayerResult prepare() {
        return run(() -> {
            try {
                player.prepare();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }, PLAYER_STATE_PAUSED);
    }

    @Override
    public PlayerResult play() {
        return run(player::start, PLAYER_STATE_PLAYING);
    }

    @Override
    public PlayerResult pause() {
        return run(player::pause, PLAYER_STATE_PAUSED);
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void registerPlayerCallback(Executor executor, PlayerCallback callback) {
        // Each registration replaces the last one; the library keeps every registered callback.
        player.setOnCompletionListener(mp -> {
            state = PLAYER_STATE_PAUSED;
            executor.execute(() -> callback.onPlaybackCompleted(this));
        });
    }

    @Override
    public void close() {
        player.release();
        state = PLAYER_STATE_IDLE;
    }
}
