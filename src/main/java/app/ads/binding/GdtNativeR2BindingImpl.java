/*
 * Builds the r2 binding: mapBindings collects ten views, the root at slot 0 and nine ids at slots
 * 1 to 9, and the constructor casts them in the parent's argument order. The layout has no
 * expressions, so executeBindings only clears the dirty flag that invalidateAll sets, and
 * hasPendingBindings reports whether it is set.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import com.vellafen.vestwifi.R;

public class GdtNativeR2BindingImpl extends GdtNativeR2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow this list, bg_header at 1 through btn at 9; the constructor relies on these
    // numbers, so inserting an id means renumbering and updating the casts.
    sViewsWithIds.put(R.id.bg_header, 1);
    sViewsWithIds.put(R.id.ad_medias, 2);
    sViewsWithIds.put(R.id.cover, 3);
    sViewsWithIds.put(R.id.video, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.sub_title, 7);
    sViewsWithIds.put(R.id.btn_anim, 8);
    sViewsWithIds.put(R.id.btn, 9);
  }

  public long mDirtyFlags = -1L;

  public GdtNativeR2BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public GdtNativeR2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example slot 9, btn, is cast to TextView and becomes actionButton, while slot 8,
    // btn_anim, becomes the LottieAnimationView.
    super(bindingComponent, root, 0
        , (NativeAdContainer) bindings[0]
        , (FrameLayout) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[9]
        , (LottieAnimationView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (MediaView) bindings[4]
        );
    this.adContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses.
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
