/*
 * Shows a native ad in the tip layout that getDataBinding inflates into this view. setData loads
 * the icon from a URL, sets the title and logo, registers the ad with the icon and title views,
 * and forwards taps on the close image to the ad data's close listener.
 */
package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.binding.TipNativeBinding;
import app.lib.api.ad.model.AdNativeData;
import app.lib.api.image.ImageLoader;

import com.vellafen.apilib.ad.widget.AbstractNativeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TipNativeAdView extends AbstractNativeView<TipNativeBinding> {

  // Kotlin default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr
  public TipNativeAdView(Context context, AttributeSet attrs,
      int defStyleAttr, int i, DefaultConstructorMarker marker) {
    // With i = 4 alone, attrs is kept and defStyleAttr becomes 0, giving this(context, attrs, 0).
    this(context, (i & 2) != 0 ? null : attrs,
        (i & 4) != 0 ? 0 : defStyleAttr);
  }

  @Override
  public void setData(final AdNativeData adNativeData) {
    ImageLoader imageLoader = ImageLoader.Companion.getInstance();
    // The icon comes from a URL through ImageLoader's shared instance rather than from a bitmap on
    // the ad data.
    imageLoader.load(getMBinding().iconIv, adNativeData.getIconUrl());
    getMBinding().titleTv.setText(adNativeData.getTitle());
    // The logo is applied only for a live bitmap; a null or recycled one leaves logoIv unchanged.
    Bitmap bitmap = adNativeData.getLogoBitmap();
    if (bitmap != null && !bitmap.isRecycled()) {
      getMBinding().logoIv.setImageBitmap(bitmap);
    }
    // Icon and title are the views passed to registerAd; the close image stays out of that list
    // and gets its own listener below.
    List<View> views = new ArrayList<>();
    ImageView imageView = getMBinding().iconIv;
    views.add(imageView);
    TextView textView = getMBinding().titleTv;
    views.add(textView);
    adNativeData.getNativeAd().registerAd(this, views, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    getMBinding().closeIv.setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The listener is read at click time, not when setData runs, so the one current at the tap
        // is used; when it is null the tap does nothing.
        View.OnClickListener closeListener = adNativeData.getCloseListener();
        if (closeListener != null) {
          closeListener.onClick(view);
        }
      }
    });
  }

  public TipNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public TipNativeBinding getDataBinding() {
    // Inflated with this view as parent and attachToParent true, so the tip layout becomes this
    // view's child.
    return TipNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }
}
