/*
 * Exposes six views of the rp native ad layout, a frame holding a picture, an icon, a title, a
 * subtitle and an action button, as final typed fields. The two inflate methods are the entry
 * points; the longer one is deprecated and lets a caller pass its own binding component instead of
 * the app default.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.vestwifi.R;

public abstract class ApiNativePBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order differs from id order in the layout; the subclass passes each view by its slot,
   * so swapping two parameters of the same type here would silently cross fields such as picImage
   * and iconImage.
   */
  public ApiNativePBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, Button actionButton, ImageView iconImage, ImageView picImage,
      TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.picImage = picImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ApiNativePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiNativePBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApiNativePBinding>inflateInternal(inflater, R.layout.ads__item_api_native_rp, root, attachToRoot, component);
  }
}
