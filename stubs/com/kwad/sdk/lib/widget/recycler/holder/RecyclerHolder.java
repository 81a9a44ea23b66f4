// Stand-in for the ad SDK's view holder: a row view with its presenter and the data it binds.
package com.kwad.sdk.lib.widget.recycler.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.mvp.Presenter;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    public final Presenter presenter;
    public final HolderData<?> holderData;

    public RecyclerHolder(View itemView, Presenter presenter, HolderData<?> holderData) {
        super(itemView);
        this.presenter = presenter;
        this.holderData = holderData;
    }

    public static class HolderData<T> {
        public T data;
    }
}
