// Stand-in for vimedia's loaded ad (an ad service, not rebuilt): the ad a load served, and who hears of it.
package com.vimedia.ad.common;

public final class ADRender {
    private StatusListener statusListener;
    NativeAd nativeAd;

    ADRender(StatusListener listener) {
        statusListener = listener;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public StatusListener getStatusListener() {
        return statusListener;
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public interface StatusListener {
        void onClicked();

        void onClose();

        void onLoadEnd(boolean success);

        void onLoadError(ADError error);

        void onLoaded();

        void onLoading();

        void onOpenError(ADError error);

        void onReward();

        void onShow();
    }
}
