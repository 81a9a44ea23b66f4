/*
 * Lets each subclass name one data-binding layout and fill its binding for an item. This class
 * inflates that layout, keeps the binding in the holder, and passes each row tap to an optional
 * listener, together with the row's position at the moment of the tap and the item bound to it.
 */
package com.vellafen.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/** A MultiType binder of one data-binding layout per row; a tap on a row goes to the click listener. */
public abstract class BaseItemBinder<T, B extends ViewDataBinding>
        extends ItemViewBinder<T, BaseItemBinder.BindingHolder<B>> {
    private OnItemClickListener<T> listener;

    public abstract int getLayoutId();

    public abstract void onBind(B binding, T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated without being attached, because the RecyclerView adds it to the list
        // itself.
        return new BindingHolder<>(DataBindingUtil.inflate(inflater, getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, T item) {
        onBind(holder.binding, item);
        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps, and the position is looked up then rather than at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, getPosition(holder), item);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingHolder(B binding) {
            // The binding's root becomes the holder's itemView, the view that receives the tap.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
