// Stand-in for the ad SDK's page list observer with empty callbacks.
package com.kwad.sdk.lib.pagelist;

public class SimplePageListObserver implements PageListObserver {
    @Override
    public void onStartLoading(boolean isRefresh, boolean isEmptyData) {
    }

    @Override
    public void onDataChanged(boolean hasMore) {
    }

    @Override
    public void onFinishLoading(boolean isEmptyData, boolean isNoFilterData) {
    }

    @Override
    public void onError(boolean isEmptyData, int error, String msg) {
    }
}
