/*
 * Contract for receiving load state, linking a parent ScrollLoadCallback and reporting whether
 * loading is enabled.
 */
package app.refresh.load;

import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;

/**
 * 加载更多状态持有
 */
public interface LoadStateHost {

    void setLoadState(XSwipeRefreshLayout.LoadState state);

    void setParentLoad(ScrollLoadCallback loadCallback);

    boolean isLoadEnabled();
}
