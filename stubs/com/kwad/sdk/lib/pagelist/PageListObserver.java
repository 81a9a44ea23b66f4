// Stand-in for the ad SDK's page list observer.
package com.kwad.sdk.lib.pagelist;

public interface PageListObserver {
    void onStartLoading(boolean isRefresh, boolean isEmptyData);

    void onDataChanged(boolean hasMore);

    void onFinishLoading(boolean isEmptyData, boolean isNoFilterData);

    void onError(boolean isEmptyData, int error, String msg);
}
