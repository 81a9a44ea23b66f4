/*
 * Exposes the r1 native layout as fields: the NativeAdContainer root, a cover image, a MediaView
 * for video, an icon, title, subtitle and action button. A RunningBorderView is passed to the
 * constructor but kept in no field. Callers start from inflate, which inflates the r1 layout and
 * returns the binding for its root.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.vellafen.apilib.ad.widget.RunningBorderView;

import com.vellafen.vestwifi.R;

public abstract class GdtNativeR1Binding extends ViewDataBinding {
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediaView mediaView;

  /**
   * The runningBorder argument sits between iconImage and subTitleText; the subclass passes slot 2
   * there, so removing it here means editing that call too.
   */
  public GdtNativeR1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer adContainer, Button actionButton, ImageView coverImage, ImageView iconImage,
      RunningBorderView runningBorder, TextView subTitleText, TextView titleText,
      MediaView mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.actionButton = actionButton;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.mediaView = mediaView;
  }

  @NonNull
  public static GdtNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdtNativeR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the r1 layout; the returned object is the binding created for that layout, cast to
    // this type.
    return ViewDataBinding.<GdtNativeR1Binding>inflateInternal(inflater, R.layout.ads__item_gdt_native_r1, root, attachToRoot, component);
  }
}
