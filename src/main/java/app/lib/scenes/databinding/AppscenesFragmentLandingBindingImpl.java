/*
 * A binding over one layout root that watches no observable fields; tagging the root lets the view
 * lead back to this binding.
 */
package app.lib.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppscenesFragmentLandingBindingImpl extends ViewDataBinding {

  public AppscenesFragmentLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
