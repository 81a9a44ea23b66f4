// Stand-in for vimedia's ad SDK entry (an ad service, not rebuilt): it serves no ad of its own. It hands
// out only the ads offered to it for a position, oldest first, and answers "no ad" when there is none.
package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class ADManager {
    private static final ADManager INSTANCE = new ADManager();
    private final Map<String, ArrayDeque<NativeAd>> offered = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ADParamCallback paramCallback;

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(ADParamCallback callback) {
        paramCallback = callback;
    }

    /** An ad the network is to serve for the position (only a caller's own ad is ever served). */
    public synchronized void offerAd(String position, NativeAd ad) {
        offered.computeIfAbsent(position, k -> new ArrayDeque<>()).add(ad);
    }

    private synchronized NativeAd poll(String position) {
        ArrayDeque<NativeAd> ads = offered.get(position);
        return ads == null ? null : ads.poll();
    }

    /** Loads the ad of a position; the listener hears the result later, on the main thread. */
    public ADRender loadAd(String position, ADRender.StatusListener listener) {
        ADRender render = new ADRender(listener);
        main.post(() -> {
            render.getStatusListener().onLoading();
            NativeAd ad = poll(position);
            if (ad == null) {
                render.getStatusListener().onLoadError(new ADError("no ad for " + position));
                render.getStatusListener().onLoadEnd(false);
            } else {
                ad.render = render;
                render.nativeAd = ad;
                render.getStatusListener().onLoaded();
                render.getStatusListener().onLoadEnd(true);
            }
        });
        return render;
    }
}
