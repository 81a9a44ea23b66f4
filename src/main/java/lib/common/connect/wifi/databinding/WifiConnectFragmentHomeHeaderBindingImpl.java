/*
 * Binds the header layout without walking its tree, since no view is read. setRootTag lets the
 * root view lead back to this binding.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class WifiConnectFragmentHomeHeaderBindingImpl extends WifiConnectFragmentHomeHeaderBinding {
    public WifiConnectFragmentHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
