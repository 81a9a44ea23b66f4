/*
 * Binding for layout wifi_connect_fragment_home_header that exposes no views beyond the root the
 * ViewDataBinding base keeps.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views of layout wifi_connect_fragment_home_header that code reads. */
public abstract class WifiConnectFragmentHomeHeaderBinding extends ViewDataBinding {
    protected WifiConnectFragmentHomeHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
