// Stand-in for the ad SDK's live slide context: holds the listeners the live player tells of its state.
package com.kwad.sdk.live.slide.detail.kwai;

import java.util.ArrayList;
import java.util.List;

import live.player.core.state.listener.LiveStateListener;

public class LiveSlideDetailContext {
    public final List<LiveStateListener> liveStateListeners = new ArrayList<>();

    public void addLiveStateListener(LiveStateListener listener) {
        liveStateListeners.add(listener);
    }
}
