/*
 * Binds a JumpItem row for a list adapter. The row uses the wifi_connect_item_menu_jump layout and
 * shows only the item's title in titleTv.
 */
package lib.app.wifi.feature.home.jump;

import com.vellafen.common.ui.BaseItemBinder;

import lib.app.data.model.JumpItem;
import lib.common.connect.wifi.R;
import lib.common.connect.wifi.databinding.WifiConnectItemMenuJumpBinding;

public class JumpItemDelegate extends BaseItemBinder<JumpItem, WifiConnectItemMenuJumpBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.wifi_connect_item_menu_jump;
    }

    @Override
    public void onBind(WifiConnectItemMenuJumpBinding binding, JumpItem item) {
        binding.titleTv.setText(item.getTitle());
    }
}
