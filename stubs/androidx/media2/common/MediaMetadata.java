// Stand-in for androidx.media2's MediaMetadata (media2 is not served here): named text values.
package androidx.media2.common;

import android.os.Bundle;

public final class MediaMetadata {
    private final Bundle bundle;

    MediaMetadata(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        return bundle.getString(key);
    }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        /**
         * Any key is taken; the library rejects known non-text keys.
         */
        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(bundle);
        }
    }
}
