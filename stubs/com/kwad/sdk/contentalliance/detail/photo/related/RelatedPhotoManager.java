// Stand-in for the ad SDK's related-photo cache; this one caches nothing, so release has nothing to free.
package com.kwad.sdk.contentalliance.detail.photo.related;

public class RelatedPhotoManager {
    private static final RelatedPhotoManager INSTANCE = new RelatedPhotoManager();

    public static RelatedPhotoManager getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
