// Stand-in for the ad SDK's scene: where a goods link returns to and the promotion it counts for.
package com.kwad.sdk.api;

public interface KsScene {
    String getBackUrl();

    String getPromoteId();
}
