/*
 * Renders a native ad in the white tip layout, inflated into this view by getDataBinding. setData
 * loads the icon by URL, fills title and logo, registers the icon and title with the native ad,
 * and routes close-image taps to the ad's close listener.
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

import app.ad.binding.TipWhiteNativeBinding;
import app.lib.api.ad.model.AdNativeData;
import app.lib.api.image.ImageLoader;

import com.vellafen.apilib.ad.widget.AbstractNativeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TipWhiteNativeAdView
extends AbstractNativeView<TipWhiteNativeBinding> {

  // Kotlin default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr
  public TipWhiteNativeAdView(Context context,
      AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
    // With i = 6 both bits are set and the call becomes this(context, null, 0).
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0
        : defStyleAttr);
  }

  @Override
  public void setData(final AdNativeData adNativeData) {
    ImageLoader imageLoader = ImageLoader.Companion.getInstance();
    // The icon is fetched from the ad's URL by ImageLoader's shared instance.
    imageLoader.load(getMBinding().iconIv, adNativeData.getIconUrl());
    getMBinding().titleTv.setText(adNativeData.getTitle());
    // Only a non-null, non-recycled logo bitmap is shown; otherwise logoIv keeps its earlier
    // image.
    Bitmap bitmap = adNativeData.getLogoBitmap();
    if (bitmap != null && !bitmap.isRecycled()) {
      getMBinding().logoIv.setImageBitmap(bitmap);
    }
    // These two views go to registerAd with this view and MATCH_PARENT by WRAP_CONTENT params; the
    // close image is handled separately.
    List<View> views = new ArrayList<>();
    ImageView imageView = getMBinding().iconIv;
    views.add(imageView);
    TextView textView = getMBinding().titleTv;
    views.add(textView);
    adNativeData.getNativeAd().registerAd(this, views, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    // Each setData call sets a new listener that replaces the previous one, so the close image
    // acts for the latest AdNativeData.
    getMBinding().closeIv.setOnClickListener(new OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Looked up on each tap; a null close listener makes the tap a no-op.
        View.OnClickListener closeListener = adNativeData.getCloseListener();
        if (closeListener != null) {
          closeListener.onClick(view);
        }
      }
    });
  }

  public TipWhiteNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public TipWhiteNativeBinding getDataBinding() {
    // attachToParent is true, so the inflated layout is added as this view's child.
    return TipWhiteNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }


}
