/*
 * Supplies the load state and load listener that LoadMoreAdapter's footer reads, and receives
 * scroll offsets.
 */
package app.refresh.load;

import android.view.View;

import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;

public interface ScrollLoadCallback {

    XSwipeRefreshLayout.LoadState getLoadState();

    void onScrolled(View root, int dx, int dy);

    XSwipeRefreshLayout.OnLoadListener getOnLoadListener();
}
