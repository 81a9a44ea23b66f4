// Stand-in for androidx.media2's SessionPlayer (media2 is not served here): the player calls that the
// app makes, and the callback it hears.
package androidx.media2.common;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class SessionPlayer implements AutoCloseable {
    public static final int PLAYER_STATE_IDLE = 0, PLAYER_STATE_PAUSED = 1, PLAYER_STATE_PLAYING = 2, PLAYER_STATE_ERROR = 3;

    public abstract ListenableFuture<PlayerResult> play();

    public abstract ListenableFuture<PlayerResult> pause();

    public abstract ListenableFuture<PlayerResult> prepare();

    public abstract ListenableFuture<PlayerResult> setMediaItem(MediaItem item);

    public abstract int getPlayerState();

    public abstract long getCurrentPosition();

    public abstract void registerPlayerCallback(Executor executor, PlayerCallback callback);

    @Override
    public abstract void close();

    public abstract static class PlayerCallback {
        public void onPlaybackCompleted(SessionPlayer player) {
        }
    }

    /** The outcome of one player call, already known when it is handed back. */
    public static class PlayerResult implements ListenableFuture<PlayerResult> {
        public static final int RESULT_SUCCESS = 0, RESULT_ERROR_UNKNOWN = -1;
        private final int resultCode;

        public PlayerResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        /**
         * Each result is its own done future, so the listener runs on the executor at once; in the
         * library PlayerResult is no future and player calls complete later.
         */
        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public PlayerResult get() {
            return this;
        }

        @Override
        public PlayerResult get(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }
    }
}
