// Stand-in for the ad SDK's ad template: its scene and the live stream it advertises.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;

public class AdTemplate {
    public SceneImpl mAdScene;
    public LiveInfo mLiveInfo;

    public static class LiveInfo {
        public String liveStreamId;
        public String liveUserId;
        public String liveExtra;
    }
}
