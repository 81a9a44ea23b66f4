package com.vellafen.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.refresh.load.ScrollLoadCallback;

/**
 * The app's pull-to-refresh layout. It also keeps the load-more state and listener that the
 * list's load-more footer reads.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout implements ScrollLoadCallback {
    private LoadState loadState = LoadState.NORMAL;
    private OnLoadListener onLoadListener;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
    }

    @Override
    public OnLoadListener getOnLoadListener() {
        return onLoadListener;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Loads more when a downward scroll reaches the end of the list, unless nothing is left or
     * the last load failed.
     */
    @Override
    public void onScrolled(View root, int dx, int dy) {
        if (dy > 0 && loadState == LoadState.NORMAL && onLoadListener != null && !root.canScrollVertically(1)) {
            onLoadListener.onLoad();
        }
    }

    public enum LoadState {
        NORMAL, NO_MORE, LOAD_ERROR
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
