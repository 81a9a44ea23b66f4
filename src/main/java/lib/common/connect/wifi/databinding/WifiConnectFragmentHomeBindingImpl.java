/*
 * Binds wifi_connect_fragment_home: a table maps each id to a slot, one tree walk fills the slots,
 * and the constructor casts them.
 */
package lib.common.connect.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import lib.common.connect.wifi.R;

public class WifiConnectFragmentHomeBindingImpl extends WifiConnectFragmentHomeBinding {
    /**
     * Slot 0 holds the root, so the three ids take slots 1 to 3 and mapBindings gets a size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.jump_recycler, 3);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.content_layout, 1);
    }

    public WifiConnectFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WifiConnectFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id took above, e.g. jump_recycler at 3. An id absent
        // from the layout leaves its slot null.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (View) bindings[2], (FrameLayout) bindings[1]);
        setRootTag(root);
    }
}
