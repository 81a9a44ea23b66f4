/*
 * Binds the red envelope header: a table gives each gold view id a slot, one mapBindings walk
 * fills a five-entry array, and the constructor hands slots 1 to 4 to the base in order.
 */
package lib.common.connect.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.vellafen.vest.connectwifi.widget.FloatMenuView;
import lib.common.connect.wifi.R;

public class WifiConnectIncludeRedEnvelopeHeaderBindingImpl extends WifiConnectIncludeRedEnvelopeHeaderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gold1_view, 1);
        sViewsWithIds.put(R.id.gold2_view, 2);
        sViewsWithIds.put(R.id.gold3_view, 3);
        sViewsWithIds.put(R.id.gold4_view, 4);
    }

    public WifiConnectIncludeRedEnvelopeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WifiConnectIncludeRedEnvelopeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view under one of these ids is not a FloatMenuView, this cast throws
        // ClassCastException and the binding is never built.
        super(bindingComponent, root, 0, (FloatMenuView) bindings[1], (FloatMenuView) bindings[2], (FloatMenuView) bindings[3], (FloatMenuView) bindings[4]);
        setRootTag(root);
    }
}
