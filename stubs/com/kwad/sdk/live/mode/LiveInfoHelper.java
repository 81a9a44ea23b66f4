// Stand-in for the ad SDK's live info helper: reads the ad template's live stream fields.
package com.kwad.sdk.live.mode;

import com.kwad.sdk.core.response.model.AdTemplate;

public class LiveInfoHelper {
    public static String getLiveStreamId(AdTemplate.LiveInfo liveInfo) {
        return liveInfo == null ? null : liveInfo.liveStreamId;
    }

    public static String getLiveUserId(AdTemplate adTemplate) {
        return adTemplate.mLiveInfo == null ? null : adTemplate.mLiveInfo.liveUserId;
    }

    public static String getLiveExtra(AdTemplate adTemplate) {
        return adTemplate.mLiveInfo == null ? null : adTemplate.mLiveInfo.liveExtra;
    }
}
