/*
 * Maps the rp layout into its binding: mapBindings scans the tree for six views, root at slot 0
 * and the five ids listed below at slots 1 to 5, and the constructor casts each slot to its field
 * type. Nothing is bound from data, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.vestwifi.R;

public class ApiNativePBindingImpl extends ApiNativePBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; for example btn is slot 5, which the
    // constructor casts to Button and passes as actionButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pic, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.sub_title, 4);
    sViewsWithIds.put(R.id.btn, 5);
  }

  public long mDirtyFlags = -1L;

  public ApiNativePBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 6 is the root plus the five ids above; it must grow if an id is added, or that
    // view gets no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ApiNativePBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (Button) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
