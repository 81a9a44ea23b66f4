/*
 * Holds the three views of layout wifi_connect_fragment_home that code reads: a recycler, an empty
 * view and a content frame. The Impl subclass sets them once, and they stay final.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout wifi_connect_fragment_home that code reads. */
public abstract class WifiConnectFragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView jumpRecycler;
    public final View emptyView;
    public final FrameLayout contentLayout;

    /**
     * localFieldCount is the number of observable fields the base class watches; the Impl passes
     * 0.
     */
    protected WifiConnectFragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView jumpRecycler, View emptyView, FrameLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.jumpRecycler = jumpRecycler;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
    }
}
