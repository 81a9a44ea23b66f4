/*
 * Adapter built on MultiTypeAdapter that registers a footer binder for
 * XSwipeRefreshLayout.LoadState items and treats the last adapter position as that footer. The
 * binder stores the most recently bound holder in footerHolder, so notifyLoadState can redraw the
 * footer in place without a rebind. Both the shown state and the click action come from the
 * optional ScrollLoadCallback given through setLoadCallback. The attach hooks stretch the last
 * position across a full row in grid and staggered layouts.
 */
package app.refresh.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.MutableTypes;
import com.drakeet.multitype.Types;
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;

import app.core.widget.refresh.R;
import app.refresh.load.ScrollLoadCallback;

import kotlin.collections.CollectionsKt;

/**
 * 加载更多的
 */
public final class LoadMoreAdapter extends MultiTypeAdapter {
    public Types itemTypes;
    public LoadFooterDelegate.LoadFooterHolder footerHolder;

    public LoadMoreAdapter() {
        // Starts with zero initial capacity and a fresh MutableTypes registry.
        this(0, new MutableTypes());
    }

    public LoadMoreAdapter(int initialCapacity, Types types) {
        // The item list starts empty; the same types object is kept in itemTypes because getTypes
        // returns it.
        super(CollectionsKt.emptyList(), initialCapacity, types);
        this.itemTypes = types;
        // Any LoadState object placed in the item list is rendered by this footer binder.
        register(XSwipeRefreshLayout.LoadState.class, new LoadFooterDelegate());
    }

    public ScrollLoadCallback loadCallback;

    public final ScrollLoadCallback getLoadCallback() {
        return this.loadCallback;
    }

    public final void setLoadCallback(ScrollLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public final void notifyLoadState(XSwipeRefreshLayout.LoadState loadState) {
        // Only the last bound holder is updated; before any footer has been bound the state is
        // dropped, and the first bind reads it from loadCallback instead.
        LoadFooterDelegate.LoadFooterHolder loadFooterHolder = this.footerHolder;
        if (loadFooterHolder != null) {
            loadFooterHolder.updateState(loadState);
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup, and only if it was set on the RecyclerView
        // before this adapter was attached.
        if (layoutManager instanceof GridLayoutManager) {
            // 最后一项（加载更多）占满整行
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // getItemCount is read on each query, so the rule follows list changes; with
                    // 21 items and a span count of 3, position 20 returns 3 and the rest return 1.
                    return position == LoadMoreAdapter.this.getItemCount() - 1 ? ((GridLayoutManager) layoutManager)
                            .getSpanCount() : 1;
                }
            });
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the last item is marked full-span through its
        // layout params when it reaches the window.
        if (holder.getLayoutPosition() == getItemCount() - 1) {
            View itemView = holder.itemView;

            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }

    }

    @Override
    public Types getTypes() {
        // Returns the registry passed to the constructor, which holds the footer registration.
        return this.itemTypes;
    }

    /**
     * 加载更多控件
     */
    public final class LoadFooterDelegate extends ItemViewBinder<XSwipeRefreshLayout.LoadState, LoadFooterDelegate.LoadFooterHolder> {
        @Override
        public LoadFooterHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflates with the parent's context rather than the given inflater; attachToRoot is
            // false because RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.refresh_item_load, parent, false);
            return new LoadFooterHolder(itemView);
        }

        public final class LoadFooterHolder extends RecyclerView.ViewHolder {
            public final ProgressBar progressBar;
            public final TextView hintText;

            public LoadFooterHolder(View itemView) {
                super(itemView);
                this.progressBar = this.itemView.findViewById(R.id.item_load_pb);
                this.hintText = this.itemView.findViewById(R.id.item_load_tv);
                // Tapping the footer, for example while it shows the retry text, asks the
                // callback's listener to load; with no callback or no listener the tap does
                // nothing.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ScrollLoadCallback host = getLoadCallback();
                        XSwipeRefreshLayout.OnLoadListener listener;
                        if (host != null) {
                            listener = host.getOnLoadListener();
                        } else {
                            listener = null;
                        }

                        if (listener != null) {
                            listener.onLoad();
                        }

                    }
                });
            }

            /**
             * Every state except NO_MORE and LOAD_ERROR shows the spinner and the loading text.
             */
            public final void updateState(XSwipeRefreshLayout.LoadState state) {
                // State must not be null, since a switch on a null enum throws
                // NullPointerException.
                switch (state) {
                    case NO_MORE:
                        progressBar.setVisibility(View.GONE);
                        hintText.setText("没有更多");
                        break;
                    case LOAD_ERROR:
                        progressBar.setVisibility(View.GONE);
                        hintText.setText("重新加载");
                        break;
                    default:
                        progressBar.setVisibility(View.VISIBLE);
                        hintText.setText("正在加载");
                }
            }
        }

        @Override
        public void onBindViewHolder(LoadFooterHolder holder, XSwipeRefreshLayout.LoadState item) {
            // Remembered so notifyLoadState can reach the footer that is currently bound.
            LoadMoreAdapter.this.footerHolder = holder;
            ScrollLoadCallback host = getLoadCallback();
            XSwipeRefreshLayout.LoadState loadState;
            // The bound item is ignored; the callback's state is shown, falling back to NORMAL,
            // which shows the spinner, when there is no callback or it returns null.
            if (host == null || (loadState = host.getLoadState()) == null) {
                loadState = XSwipeRefreshLayout.LoadState.NORMAL;
            }
            holder.updateState(loadState);
        }
    }
}
