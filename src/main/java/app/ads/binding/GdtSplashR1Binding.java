/*
 * Exposes the splash r1 layout through three fields: the NativeAdContainer root, a CountdownView
 * and a cover image. The ad flag image and a Guideline are passed to the constructor but not
 * stored. Callers get it from inflate with the splash r1 layout.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tz.gg.zz.ww.widget.CountdownView;

import com.vellafen.vestwifi.R;

public abstract class GdtSplashR1Binding extends ViewDataBinding {
  @NonNull
  public final NativeAdContainer adContainer;

  @NonNull
  public final CountdownView countDownView;

  @NonNull
  public final ImageView coverImage;

  /**
   * Arguments follow the order container, adFlag, countdown, cover, guideline; the subclass fills
   * them from slots 4, 2, 1 and 3 after the root.
   */
  public GdtSplashR1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer adContainer, ImageView adFlag, CountdownView countDownView,
      ImageView coverImage, Guideline guideDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.countDownView = countDownView;
    this.coverImage = coverImage;
  }

  @NonNull
  public static GdtSplashR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdtSplashR1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GdtSplashR1Binding>inflateInternal(inflater, R.layout.ads__item_gdt_splash_r1, root, attachToRoot, component);
  }
}
