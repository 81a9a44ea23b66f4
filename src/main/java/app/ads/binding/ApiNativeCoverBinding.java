/*
 * Gives callers typed access to the two views of the cover ad layout, an outer frame and the image
 * inside it, so they can fill them without id lookups. Instances come from the inflate methods,
 * which inflate the layout and return the binding attached to its root.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.vestwifi.R;

public abstract class ApiNativeCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView coverImage;

  /**
   * Receives views already located by the concrete subclass; the fields are final, so they point
   * at the same views for the binding's whole life.
   */
  public ApiNativeCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.coverImage = coverImage;
  }

  @NonNull
  public static ApiNativeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiNativeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApiNativeCoverBinding>inflateInternal(inflater, R.layout.ads__item_api_native_r_cover, root, attachToRoot, component);
  }
}
