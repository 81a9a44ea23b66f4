/*
 * Vertical list layout that hands the RecyclerView state to an optional listener after each
 * completed layout pass.
 */
package com.kwad.sdk.live.slide.goods;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GoodsLayoutManager extends LinearLayoutManager {
    private LayoutCompletedListener layoutListener;

    public GoodsLayoutManager(Context context) {
        super(context);
    }

    public void setLayoutCompletedListener(LayoutCompletedListener listener) {
        layoutListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // The base pass finishes first, so the listener sees final child positions; with no
        // listener set, nothing extra happens.
        super.onLayoutCompleted(state);
        if (layoutListener != null) {
            layoutListener.onLayoutDone(state);
        }
    }

    public interface LayoutCompletedListener {
        void onLayoutDone(RecyclerView.State state);
    }
}
