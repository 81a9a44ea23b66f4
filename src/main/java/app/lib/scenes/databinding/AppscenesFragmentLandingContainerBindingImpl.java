/*
 * Binding for a layout root with no observable fields to track, hence the zero passed to the
 * parent.
 */
package app.lib.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppscenesFragmentLandingContainerBindingImpl extends ViewDataBinding {

  public AppscenesFragmentLandingContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
