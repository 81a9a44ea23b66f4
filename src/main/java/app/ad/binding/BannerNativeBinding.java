/*
 * Binds the banner ad layout to typed fields: a ConstraintLayout root, close and logo images,
 * description and title texts, and a FrameLayout container. inflate builds the layout and hands it
 * to bind, so both entry points go through the same required-view checks. bind can also wrap a
 * view inflated elsewhere, and every field is set once by the constructor from bind's lookups.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ad.api.R;

public final class BannerNativeBinding implements ViewBinding {

  public final ImageView closeIv;

  public final TextView descTv;

  public final FrameLayout containerLayout;

  public final ImageView logoIv;

  public final TextView titleTv;

  public static BannerNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // attachToRoot is false so viewGroup only lends layout params; attaching is left to the
    // addView below.
    View inflate = layoutInflater.inflate(R.layout.api_ad_banner_native, viewGroup, false);
    // When attachToParent is true, viewGroup must not be null.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public BannerNativeBinding(ConstraintLayout constraintLayout,
      ImageView imageView,
      TextView textView,
      ImageView imageView2,
      TextView textView2,
      FrameLayout frameLayout) {
    rootView = constraintLayout;
    closeIv = imageView;
    descTv = textView;
    logoIv = imageView2;
    titleTv = textView2;
    containerLayout = frameLayout;
  }

  ConstraintLayout rootView;

  /**
   * Each required child is looked up in a fixed order, and a lookup runs only if the one before it
   * succeeded; i holds the ID last tried, so the exception names the first missing view. For
   * example, if ad_close_iv is found but ad_desc_tv is not, the message carries the resource name
   * of ad_desc_tv. The root itself is cast to ConstraintLayout, so any other root type fails with
   * ClassCastException.
   */
  public static BannerNativeBinding bind(View view) {
    int i = R.id.ad_close_iv;
    ImageView imageView = (ImageView) view.findViewById(i);
    if (imageView != null) {
      i = R.id.ad_desc_tv;
      TextView textView = (TextView) view.findViewById(i);
      if (textView != null) {
        i = R.id.ad_logo_iv;
        ImageView imageView2 = (ImageView) view.findViewById(i);
        if (imageView2 != null) {
          i = R.id.ad_title_tv;
          TextView textView2 = (TextView) view.findViewById(i);
          if (textView2 != null) {
            i = R.id.container_layout;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
            if (frameLayout != null) {
              return new BannerNativeBinding(
                  (ConstraintLayout) view, imageView, textView, imageView2,
                  textView2, frameLayout);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
