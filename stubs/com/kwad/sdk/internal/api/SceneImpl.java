// Stand-in for the ad SDK's scene: the ad position, back URL and promotion id.
package com.kwad.sdk.internal.api;

import com.kwad.sdk.api.KsScene;

public class SceneImpl implements KsScene {
    public long posId;
    public String backUrl;
    public String promoteId;

    @Override
    public String getBackUrl() {
        return backUrl;
    }

    @Override
    public String getPromoteId() {
        return promoteId;
    }
}
