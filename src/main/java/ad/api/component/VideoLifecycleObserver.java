/*
 * Drives a media player from lifecycle events: resume plays it, pause pauses it and destroy closes
 * it, while every other event is ignored.
 */
package ad.api.component;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

import androidx.lifecycle.LifecycleEventObserver;

public final class VideoLifecycleObserver implements LifecycleEventObserver {
    public final MediaPlayer player;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        try {
            switch (event) {
                case ON_RESUME:
                    this.player.play();
                    break;
                case ON_PAUSE:
                    this.player.pause();
                    break;
                case ON_DESTROY:
                    this.player.close();
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            // Passes on whatever the player throws, checked or not, unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed. Erasure
     * makes the cast a no-op, and the RuntimeException return type lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public VideoLifecycleObserver(MediaPlayer player) {
        this.player = player;
    }
}
