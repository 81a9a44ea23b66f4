/*
 * Binds home_fragment with one walk of its view tree and hands the view it finds to the base
 * class.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings fills only slot 0 with the layout's root, so headerLayout
        // is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        setRootTag(root);
    }
}
