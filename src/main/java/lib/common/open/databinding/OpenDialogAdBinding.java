/*
 * Holds the ad frame and the loading view of layout open_dialog_ad, and inflates that layout into
 * a binding with the default binding component.
 */
package lib.common.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.open.R;

public abstract class OpenDialogAdBinding extends ViewDataBinding {
  public final FrameLayout adLayout;

  public final View loadingLayout;

  protected OpenDialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, View loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }

  /**
   * With attachToRoot false, the new view still takes its layout params from root but is not added
   * to it.
   */
  public static OpenDialogAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OpenDialogAdBinding>inflateInternal(inflater, R.layout.open_dialog_ad, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
