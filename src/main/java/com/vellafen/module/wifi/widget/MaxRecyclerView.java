package com.vellafen.module.wifi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MaxRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    // Measure the height as AT_MOST with a huge size so every item gets laid out
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and 536870911 is Integer.MAX_VALUE >> 2, so
        // the size stays clear of the two mode bits. The parent's heightSpec is ignored.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
    }

    public MaxRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
