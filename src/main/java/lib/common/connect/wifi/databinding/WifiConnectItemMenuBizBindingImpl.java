/*
 * Binds layout wifi_connect_item_menu_biz, which exposes no views, by tagging its root with this
 * binding.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WifiConnectItemMenuBizBindingImpl extends WifiConnectItemMenuBizBinding {
    public WifiConnectItemMenuBizBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
