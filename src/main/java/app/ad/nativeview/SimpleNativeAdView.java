/*
 * Shows a native ad through the simple binding that getDataBinding inflates into this view.
 * setData puts the ad's own view, 180 dp tall, into the container, fills title, button text and
 * logo from an AdNativeData, then registers the ad with the container and title as its views. The
 * constructors only pass context, attributes and style on to the base class.
 */
package app.ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ad.binding.SimpleNativeBinding;
import app.lib.api.ad.model.AdNativeData;
import lib.app.base.util.SizeUtil;

import com.vellafen.apilib.ad.widget.AbstractNativeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @desc 简洁的信息流广告
 */
public final class SimpleNativeAdView
extends AbstractNativeView<SimpleNativeBinding> {

  public SimpleNativeAdView(Context context,
      AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setData(final AdNativeData adNativeData) {
    // The container is cleared first so calling setData again replaces the previous ad view
    // instead of stacking a second one.
    getMBinding().containerLayout.removeAllViews();
    // The height is a fixed 180 dp converted to pixels.
    getMBinding().containerLayout.addView(
        createAdView(adNativeData), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        SizeUtil.INSTANCE.dp2px(180.0F)));
    getMBinding().titleTv.setText(adNativeData.getTitle());
    getMBinding().btnTv.setText(adNativeData.getButtonText());
    // A null or recycled logo is skipped, leaving logoIv with whatever image it had; drawing a
    // recycled Bitmap would throw.
    Bitmap bitmap = adNativeData.getLogoBitmap();
    if (bitmap != null && !bitmap.isRecycled()) {
      getMBinding().logoIv.setImageBitmap(bitmap);
    }
    // This list is what registerAd receives, together with this view and MATCH_PARENT by
    // WRAP_CONTENT layout params.
    List<View> views = new ArrayList<>();
    FrameLayout frameLayout = getMBinding().containerLayout;
    views.add(frameLayout);
    TextView textView = getMBinding().titleTv;
    views.add(textView);
    // Only the container and title go in the list; btnTv is not included.
    adNativeData.getNativeAd().registerAd(this, views, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public SimpleNativeBinding getDataBinding() {
    // attachToParent is true with this view as the parent, so the inflated layout becomes this
    // view's child.
    return SimpleNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  // Kotlin default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr
  public SimpleNativeAdView(Context context,
      AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
    // With i = 6 both bits are set and this becomes this(context, null, 0); with i = 2 only attrs
    // becomes null and the given defStyleAttr is kept.
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ?
        0 : defStyleAttr);
  }
}
