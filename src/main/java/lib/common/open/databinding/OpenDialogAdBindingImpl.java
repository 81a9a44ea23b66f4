/*
 * Binds open_dialog_ad: ad_layout maps to slot 1 and loading_layout to slot 2, with slot 0 being
 * the root. The constructor casts those two slots into the base fields.
 */
package lib.common.open.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import lib.common.open.R;

public class OpenDialogAdBindingImpl extends OpenDialogAdBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ad_layout, 1);
    sViewsWithIds.put(R.id.loading_layout, 2);
  }

  public OpenDialogAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OpenDialogAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // loadingLayout is cast only to View, so any view under that id fits.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2]);
    setRootTag(root);
  }
}
