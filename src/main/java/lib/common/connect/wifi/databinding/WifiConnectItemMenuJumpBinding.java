/*
 * Holds titleTv, the one TextView of layout wifi_connect_item_menu_jump that code reads. It is
 * fixed when the Impl subclass constructs the binding.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout wifi_connect_item_menu_jump that code reads. */
public abstract class WifiConnectItemMenuJumpBinding extends ViewDataBinding {
    public final TextView titleTv;

    protected WifiConnectItemMenuJumpBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
    }
}
