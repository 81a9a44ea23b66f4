/*
 * Binds the white tip native ad layout, with close, icon and logo images and a title text under a
 * ConstraintLayout root, inflated from its own layout resource. inflate routes every inflated view
 * through bind, so a binding exists only when all four children are found.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ad.api.R;

public final class TipWhiteNativeBinding
implements ViewBinding {

  public final ImageView closeIv;

  public final ImageView iconIv;

  public final ImageView logoIv;

  public final TextView titleTv;

  public static TipWhiteNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; attached below only when
    // attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.api_ad_tip_white_native, viewGroup, false);
    // With attachToParent true, viewGroup must be non-null.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Image arguments are close, icon and logo in bind's lookup order, followed by the title text.
   */
  public TipWhiteNativeBinding(ConstraintLayout constraintLayout,
      ImageView imageView,
      ImageView imageView2,
      ImageView imageView3,
      TextView textView) {
    rootView = constraintLayout;
    closeIv = imageView;
    iconIv = imageView2;
    logoIv = imageView3;
    titleTv = textView;
  }

  ConstraintLayout rootView;

  /**
   * Each of the four lookups runs only when the previous one succeeded; i holds the ID last tried,
   * so a missing ad_icon_iv stops the chain right after the close image and is the name in the
   * exception.
   */
  public static TipWhiteNativeBinding bind(View view) {
    int i = R.id.ad_close_iv;
    ImageView imageView = (ImageView) view.findViewById(i);
    if (imageView != null) {
      i = R.id.ad_icon_iv;
      ImageView imageView2 = (ImageView) view.findViewById(i);
      if (imageView2 != null) {
        i = R.id.ad_logo_iv;
        ImageView imageView3 = (ImageView) view.findViewById(i);
        if (imageView3 != null) {
          i = R.id.ad_title_tv;
          TextView textView = (TextView) view.findViewById(i);
          if (textView != null) {
            return new TipWhiteNativeBinding(
                (ConstraintLayout) view, imageView, imageView2,
                imageView3, textView);
          }
        }
      }
    }
    // Reached only when some lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
