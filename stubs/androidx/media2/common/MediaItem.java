// Stand-in for androidx.media2's MediaItem (media2 is not served here).
package androidx.media2.common;

public class MediaItem {
    private final MediaMetadata metadata;

    MediaItem(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }
}
