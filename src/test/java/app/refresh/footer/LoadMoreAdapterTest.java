/*
 * Builds a LoadMoreAdapter with one String binder, a load callback taken from an
 * XSwipeRefreshLayout, and a trailing LoadState item that acts as the footer. It then lays the
 * adapter out in a three-column grid. The footer spans the whole row, while each ordinary item
 * takes one column. In the error state, the footer shows its retry text with no progress bar, and
 * a tap calls the layout's load listener. notifyLoadState then rewrites the same footer, and
 * NORMAL brings the progress bar back.
 */
package app.refresh.footer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.vellafen.widget.refreshlayout.XSwipeRefreshLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    @Test
    public void footerSpansRowShowsLoadStateAndRetriesOnTap() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda count calls, since locals captured by a lambda must
        // be effectively final.
        int[] loads = {0};
        XSwipeRefreshLayout refreshLayout = new XSwipeRefreshLayout(context);
        refreshLayout.setOnLoadListener(() -> loads[0]++);
        // The error state is set before the adapter is wired up, so the footer's very first bind
        // already reflects it.
        refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.LOAD_ERROR);

        LoadMoreAdapter adapter = new LoadMoreAdapter();
        adapter.register(String.class, new ItemViewBinder<String, RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, String item) {
            }
        });
        adapter.setLoadCallback(refreshLayout);
        // The LoadState value at the end of the list is the footer item; its type routes it to the
        // footer delegate rather than the String binder.
        adapter.setItems(Arrays.asList("a", "b", XSwipeRefreshLayout.LoadState.NORMAL));
        RecyclerView list = new RecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        list.setLayoutManager(grid);
        list.setAdapter(adapter);
        // A fixed measure and layout create the view holders, so findViewHolderForAdapterPosition
        // can return the footer at position 2.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Position 1 is a String item and takes one of the three columns; position 2, the footer,
        // takes all three.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(2));
        LoadMoreAdapter.LoadFooterDelegate.LoadFooterHolder footer =
                (LoadMoreAdapter.LoadFooterDelegate.LoadFooterHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("重新加载", footer.hintText.getText().toString());
        assertEquals(View.GONE, footer.progressBar.getVisibility());

        // A tap on the footer in the error state reloads through the layout's listener, raising
        // the count from 0 to 1.
        footer.itemView.performClick();
        assertEquals(1, loads[0]);

        // The same holder changes in place, so no new layout pass is needed between these checks.
        adapter.notifyLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        assertEquals("没有更多", footer.hintText.getText().toString());
        adapter.notifyLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        assertEquals("正在加载", footer.hintText.getText().toString());
        assertEquals(View.VISIBLE, footer.progressBar.getVisibility());
    }
}
