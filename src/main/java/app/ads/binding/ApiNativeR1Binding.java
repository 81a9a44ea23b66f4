/*
 * Exposes the r1 native ad layout's views as typed fields: the outer frame, a media2 VideoView, an
 * icon, a title, a subtitle and an action button. Callers create it with inflate, which inflates
 * the layout and returns this binding tied to the root view.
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
import androidx.media2.widget.VideoView;

import com.vellafen.vestwifi.R;

public abstract class ApiNativeR1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoView videoView;

  /**
   * The frame arrives first, then button, icon, texts and finally the video view; the subclass
   * reads them from fixed slots, so this parameter order and its cast list must change together.
   */
  public ApiNativeR1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, Button actionButton, ImageView iconImage, TextView subTitleText,
      TextView titleText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @NonNull
  public static ApiNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApiNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the r1 layout resource; its root must be a FrameLayout, since the subclass casts slot 0
    // to that type.
    return ViewDataBinding.<ApiNativeR1Binding>inflateInternal(inflater, R.layout.ads__item_api_native_r1, root, attachToRoot, component);
  }
}
