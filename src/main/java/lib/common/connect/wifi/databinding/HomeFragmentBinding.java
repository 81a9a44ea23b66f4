/*
 * Holds headerLayout, the one view of layout home_fragment that code reads. The Impl subclass
 * passes it in once, and the field never changes after that.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** The views of layout home_fragment that code reads. */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final FrameLayout headerLayout;

    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout headerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
    }
}
