/*
 * Holds the NativeAdContainer root of the base native layout; the cover, mark and text views are
 * passed to the constructor but not kept, so callers reach them only through the root view.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public abstract class GdtNativeBaseBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdContainer adContainer;

  public GdtNativeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdContainer adContainer, ImageView adMark, ImageView cover, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
