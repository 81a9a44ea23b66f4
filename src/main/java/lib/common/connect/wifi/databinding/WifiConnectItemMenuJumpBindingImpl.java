/*
 * Binds the jump menu item with one view tree walk, whose only result becomes titleTv.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class WifiConnectItemMenuJumpBindingImpl extends WifiConnectItemMenuJumpBinding {
    public WifiConnectItemMenuJumpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private WifiConnectItemMenuJumpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout's root, so titleTv is the root, and the root must be a TextView for
        // this cast to pass.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        setRootTag(root);
    }
}
