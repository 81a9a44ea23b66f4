// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter (not served by any registry).
package com.chad.library.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list adapter that inflates one layout per item type and hands each item to convert. */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final List<T> data = new ArrayList<>();
    private final SparseIntArray layouts = new SparseIntArray();
    private Context context;

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return context;
    }

    public void setList(Collection<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // This stub always builds a plain BaseViewHolder and casts it to VH, unlike the library,
        // which creates the VH subclass by reflection when it can.
        return (VH) new BaseViewHolder(LayoutInflater.from(context).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }
}
