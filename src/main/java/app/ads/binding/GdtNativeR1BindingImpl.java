/*
 * Turns an inflated r1 tree into its binding: mapBindings fills eight slots, the root at 0 and
 * seven ids at 1 to 7, and the constructor casts each into the parent. Slot numbers follow the id
 * list below while the parent takes views in a different order, so each cast picks its slot by
 * index. No data is bound; a single dirty flag tracks pending work.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.vellafen.apilib.ad.widget.RunningBorderView;

import com.vellafen.vestwifi.R;

public class GdtNativeR1BindingImpl extends GdtNativeR1Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // For example running_border lands in slot 2 and video in slot 3, which become the
    // RunningBorderView and MediaView arguments.
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.running_border, 2);
    sViewsWithIds.put(R.id.video, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.sub_title, 6);
    sViewsWithIds.put(R.id.btn, 7);
  }

  public long mDirtyFlags = -1L;

  public GdtNativeR1BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the root plus the seven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public GdtNativeR1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NativeAdContainer) bindings[0]
        , (Button) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (RunningBorderView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (MediaView) bindings[3]
        );
    this.adContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind as the last step, after the fields are set.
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
