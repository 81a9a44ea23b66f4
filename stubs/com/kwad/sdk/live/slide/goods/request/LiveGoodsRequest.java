// Stand-in for the ad SDK's live goods request: posts the ad position and the live stream and
// user ids to live/goods.
package com.kwad.sdk.live.slide.goods.request;

import com.kwad.sdk.core.network.NetworkRequest;
import com.kwad.sdk.internal.api.SceneImpl;

public class LiveGoodsRequest extends NetworkRequest {
    public LiveGoodsRequest(Params params) {
        if (params.scene != null) {
            putBody("posId", params.scene.posId);
        }
        putBody("liveStreamId", params.liveStreamId);
        putBody("liveUserId", params.liveUserId);
    }

    @Override
    protected String getPath() {
        return "live/goods";
    }

    public static class Params {
        final SceneImpl scene;
        public String liveStreamId;
        public String liveUserId;

        public Params(SceneImpl scene) {
            this.scene = scene;
        }
    }
}
