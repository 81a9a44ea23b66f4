// Stand-in for the live player's state listener.
package live.player.core.state.listener;

import live.player.core.state.LiveStateHolder.RefreshType;

public interface LiveStateListener {
    void onRequestClose();

    void onRefresh(RefreshType refreshType, boolean isEmpty);
}
