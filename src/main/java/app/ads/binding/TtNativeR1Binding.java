/*
 * Exposes the tt r1 native layout's views as typed fields: an outer frame, cover, icon, picture
 * and logo images, title and subtitle text, an action button and a bottom frame. A Barrier and a
 * RunningBorderView are taken by the constructor but kept in no field. Callers obtain it from
 * inflate, which inflates the layout and returns the binding for its root.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.apilib.ad.widget.RunningBorderView;

import com.vellafen.vestwifi.R;

public abstract class TtNativeR1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Eleven views arrive in this fixed order; whatever builds the binding must pass them in the
   * same order, since several share a type and a swap would still compile.
   */
  public TtNativeR1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView coverImage, ImageView iconImage, Button actionButton,
      ImageView picImage, ImageView logoImage, Barrier barrier, RunningBorderView runningBorder,
      TextView titleText, TextView subTitleText, FrameLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.picImage = picImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public static TtNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TtNativeR1Binding>inflateInternal(inflater, R.layout.ads__item_tt_native_r1, root, attachToRoot, component);
  }
}
