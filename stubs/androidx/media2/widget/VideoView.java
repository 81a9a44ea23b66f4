// Stand-in for androidx.media2's VideoView (media2 is not served here): a frame that holds its player.
package androidx.media2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media2.common.SessionPlayer;

public class VideoView extends FrameLayout {
    private SessionPlayer player;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SessionPlayer player) {
        this.player = player;
    }

    public SessionPlayer getPlayer() {
        return player;
    }
}
