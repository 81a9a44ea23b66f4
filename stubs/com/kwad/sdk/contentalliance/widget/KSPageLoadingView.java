// Stand-in for the ad SDK's page loading view: one line of text for the loading, empty and
// no-network states; a tap asks the retry listener to load again.
package com.kwad.sdk.contentalliance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KSPageLoadingView extends TextView {
    private RetryClickListener retryListener;

    public KSPageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetryClick();
            }
        });
    }

    public void setRetryClickListener(RetryClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        show("加载中…");
    }

    public void showEmpty() {
        show("暂无内容");
    }

    public void showEmptyMessage(String message) {
        show(message);
    }

    public void showNoNetwork() {
        show("网络不给力，点击重试");
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void show(String text) {
        setText(text);
        setVisibility(VISIBLE);
    }

    public interface RetryClickListener {
        void onRetryClick();
    }
}
