/*
 * Holds the icon and text views of layout wifi_view_float_menu, and inflates that layout into a
 * binding through the default binding component.
 */
package lib.common.connect.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lib.common.connect.wifi.R;

/** The views of layout wifi_view_float_menu that code reads. */
public abstract class WifiViewFloatMenuBinding extends ViewDataBinding {
    public final ImageView floatIv;
    public final TextView floatTv;

    protected WifiViewFloatMenuBinding(Object bindingComponent, View root, int localFieldCount, ImageView floatIv, TextView floatTv) {
        super(bindingComponent, root, localFieldCount);
        this.floatIv = floatIv;
        this.floatTv = floatTv;
    }

    /**
     * inflateInternal inflates wifi_view_float_menu with root as parent, adds the view to root
     * only when attachToRoot is true, and returns the binding built for the new view.
     */
    public static WifiViewFloatMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WifiViewFloatMenuBinding>inflateInternal(inflater, R.layout.wifi_view_float_menu, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
