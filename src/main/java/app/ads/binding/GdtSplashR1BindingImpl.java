/*
 * Builds the splash binding from an inflated tree: mapBindings fills five slots, root at 0, then
 * cover, count_down, guide_divider and ad_flag at 1 to 4, and the constructor casts each to its
 * type. No data is bound, so the only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tz.gg.zz.ww.widget.CountdownView;

import com.vellafen.vestwifi.R;

public class GdtSplashR1BindingImpl extends GdtSplashR1Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.count_down, 2);
    // A Guideline gets a slot like any view so the constructor can pass it, though the parent
    // keeps no field for it.
    sViewsWithIds.put(R.id.guide_divider, 3);
    sViewsWithIds.put(R.id.ad_flag, 4);
  }

  public long mDirtyFlags = -1L;

  public GdtSplashR1BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public GdtSplashR1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NativeAdContainer) bindings[0]
        , (ImageView) bindings[4]
        , (CountdownView) bindings[2]
        , (ImageView) bindings[1]
        , (Guideline) bindings[3]
        );
    this.adContainer.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after fields and root tag are in place.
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
      // Any nonzero value counts as pending, including the starting value of -1.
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
