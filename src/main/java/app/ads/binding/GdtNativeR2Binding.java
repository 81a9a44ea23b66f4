/*
 * Exposes the r2 native layout's views as fields: the NativeAdContainer root, a Lottie animation
 * view, a cover image, a MediaView, an icon, title and subtitle, and a TextView used as the action
 * button. The adMedias frame and bgHeader view are constructor arguments but are not stored.
 * Instances come from the inflate methods.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import com.vellafen.vestwifi.R;

public abstract class GdtNativeR2Binding extends ViewDataBinding {
  @NonNull
  public final NativeAdContainer adContainer;

  /**
   * Declared as TextView; the subclass casts the btn view to TextView, so the layout may use any
   * TextView subclass there.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LottieAnimationView animationView;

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
   * Parameter order, container, medias, header, button, animation, cover, icon, texts, media, must
   * match the casts in the subclass exactly.
   */
  public GdtNativeR2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer adContainer, FrameLayout adMedias, View bgHeader, TextView actionButton,
      LottieAnimationView animationView, ImageView coverImage, ImageView iconImage,
      TextView subTitleText, TextView titleText, MediaView mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.mediaView = mediaView;
  }

  @NonNull
  public static GdtNativeR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdtNativeR2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GdtNativeR2Binding>inflateInternal(inflater, R.layout.ads__item_gdt_native_r2, root, attachToRoot, component);
  }
}
