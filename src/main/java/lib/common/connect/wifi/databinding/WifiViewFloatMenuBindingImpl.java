/*
 * Binds wifi_view_float_menu: float_iv takes slot 1 and float_tv slot 2, and slot 0 is the root,
 * so a three-entry walk fills what the constructor casts.
 */
package lib.common.connect.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import lib.common.connect.wifi.R;

public class WifiViewFloatMenuBindingImpl extends WifiViewFloatMenuBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.float_iv, 1);
        sViewsWithIds.put(R.id.float_tv, 2);
    }

    public WifiViewFloatMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WifiViewFloatMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If either id is missing from the layout, its field is null; the constructor does not
        // fail.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
    }
}
