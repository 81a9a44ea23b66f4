// Stand-in for the ad SDK's presenter list adapter: each row is bound by the presenter tree the
// subclass creates; setList appends, and a page list's new data replaces the rows.
package com.kwad.sdk.lib.widget.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.lib.pagelist.NetworkPageList;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder;
import com.kwad.sdk.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

public abstract class PresenterRecyclerAdapter<T, VH extends RecyclerHolder.HolderData<T>>
        extends RecyclerView.Adapter<RecyclerHolder> {
    private final List<T> list = new ArrayList<>();
    private NetworkPageList<?, T> pageList;

    public PresenterRecyclerAdapter(KsFragment fragment, RecyclerView recyclerView) {
    }

    public abstract View createItemView(ViewGroup parent, int viewType);

    public abstract Presenter createPresenter(int viewType);

    public abstract boolean shouldLoadMore(boolean isEmpty, boolean isNoFilterData);

    public abstract VH createViewHolder();

    public void bindItemView(VH holder, int position) {
        holder.data = list.get(position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(createItemView(parent, viewType), createPresenter(viewType), createViewHolder());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        bindItemView((VH) holder.holderData, position);
        holder.presenter.bind(holder.itemView, holder.holderData);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public boolean isLoadingMore() {
        return pageList != null && pageList.isLoading();
    }

    public void setPageList(final NetworkPageList<?, T> pageList) {
        this.pageList = pageList;
        pageList.registerObserver(new SimplePageListObserver() {
            @Override
            public void onDataChanged(boolean hasMore) {
                clear();
                setList(pageList.getItems());
            }
        });
    }

    public void release() {
        pageList = null;
        clear();
    }
}
