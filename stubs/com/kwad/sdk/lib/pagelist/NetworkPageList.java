// Stand-in for the ad SDK's paged network list: each page is one request sent with OkHttp,
// parsed by the subclass's factory and converted to items; observers hear of it on the main
// thread. isEmptyData tells whether the list holds no items.
package com.kwad.sdk.lib.pagelist;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.core.network.RequestFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Loads pages with one OkHttp call at a time: load returns at once while call is set. Replies and
 * failures are posted to the main looper, where finish or fail drops any whose call is no longer
 * current, as after release. A result that is not ok becomes an error, with DATA_EMPTY when
 * isNotNoDataCode rejects its code. A refresh clears items first, and loadMore waits for hasMore.
 */
public abstract class NetworkPageList<R extends BaseResultData, M> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<M> items = new ArrayList<>();
    private final List<PageListObserver> observers = new ArrayList<>();
    private Call call;
    private boolean hasMore;

    public abstract RequestFactory<?, R> createRequest();

    public abstract List<M> convertResult(R resultData, boolean isFromLoad);

    public abstract boolean hasMoreData();

    public abstract boolean isNotNoDataCode(int resultCode);

    public abstract R newResultData();

    public List<M> getItems() {
        return items;
    }

    public List<M> getList() {
        return items;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return call != null;
    }

    public void registerObserver(PageListObserver observer) {
        observers.add(observer);
    }

    public void refresh() {
        load(true);
    }

    public void loadMore() {
        if (hasMore) {
            load(false);
        }
    }

    public void release() {
        if (call != null) {
            call.cancel();
            call = null;
        }
        observers.clear();
    }

    private void load(final boolean isRefresh) {
        if (call != null) {
            return;
        }
        for (PageListObserver observer : new ArrayList<>(observers)) {
            observer.onStartLoading(isRefresh, items.isEmpty());
        }
        final RequestFactory<?, R> factory = createRequest();
        try {
            call = CLIENT.newCall(factory.buildRequest().build());
        } catch (IllegalArgumentException e) {
            fail(null, NetworkErrorCode.CONNECTION_FAILED.errorCode, e.getMessage());
            return;
        }
        final Call current = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                handler.post(() -> fail(current, NetworkErrorCode.CONNECTION_FAILED.errorCode, e.getMessage()));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        handler.post(() -> fail(current, r.code(), r.message()));
                        return;
                    }
                    R data = factory.parseData(r.body().string());
                    handler.post(() -> finish(current, isRefresh, data));
                } catch (IOException e) {
                    handler.post(() -> fail(current, NetworkErrorCode.CONNECTION_FAILED.errorCode, e.getMessage()));
                } catch (JSONException e) {
                    handler.post(() -> fail(current, NetworkErrorCode.PARSE_ERROR.errorCode, e.getMessage()));
                }
            }
        });
    }

    private void finish(Call current, boolean isRefresh, R data) {
        if (current != call) {
            return;
        }
        if (!data.isResultOk()) {
            fail(current, isNotNoDataCode(data.result) ? data.result : NetworkErrorCode.DATA_EMPTY.errorCode,
                    data.errorMsg);
            return;
        }
        call = null;
        List<M> page = convertResult(data, true);
        if (isRefresh) {
            items.clear();
        }
        if (page != null) {
            items.addAll(page);
        }
        hasMore = hasMoreData();
        List<PageListObserver> copy = new ArrayList<>(observers);
        for (PageListObserver observer : copy) {
            observer.onDataChanged(hasMore);
        }
        for (PageListObserver observer : copy) {
            observer.onFinishLoading(items.isEmpty(), false);
        }
    }

    private void fail(Call current, int error, String msg) {
        if (current != call) {
            return;
        }
        call = null;
        for (PageListObserver observer : new ArrayList<>(observers)) {
            observer.onError(items.isEmpty(), error, msg);
        }
    }
}
