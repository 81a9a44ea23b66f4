package lib.common.connect.wifi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of layout wifi_connect_item_menu_biz that code reads. */
public abstract class WifiConnectItemMenuBizBinding extends ViewDataBinding {
    protected WifiConnectItemMenuBizBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
