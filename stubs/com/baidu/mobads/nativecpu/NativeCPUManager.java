// Stand-in for Baidu mobads' content feed loader (an ad service, not rebuilt): it serves no feed of its
// own. Each load answers later, on the main thread, with the next feed a caller offered, or with an error
// when there is none.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.List;

public final class NativeCPUManager {
    private static final ArrayDeque<List<IBasicCPUData>> OFFERED = new ArrayDeque<>();
    private final CPUAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    public CPUAdRequest request;
    public int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    /** A feed the network is to serve next (only a caller's own feed is ever served). */
    public static synchronized void offer(List<IBasicCPUData> feed) {
        OFFERED.add(feed);
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    public void loadAd(int pageIndex, int channelId, boolean refresh) {
        main.post(() -> {
            List<IBasicCPUData> feed;
            synchronized (NativeCPUManager.class) {
                feed = OFFERED.poll();
            }
            if (feed == null) listener.onAdError("no ad", 404);
            else listener.onAdLoaded(feed);
        });
    }

    public interface CPUAdListener {
        void onAdClick();

        void onAdError(String message, int errorCode);

        void onAdImpression();

        void onAdLoaded(List<IBasicCPUData> list);

        void onAdStatusChanged(String status);

        void onContentClick();

        void onContentImpression();

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
