/*
 * Binds the tip native ad layout: a ConstraintLayout root holding close, icon and logo images and
 * a title text, with no container view. inflate builds and optionally attaches the layout, then
 * bind checks the four children and wraps them.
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

public final class TipNativeBinding
implements ViewBinding {

  public final ImageView closeIv;

  public final ImageView iconIv;

  public final ImageView logoIv;

  public final TextView titleTv;

  public static TipNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // attachToRoot false, then a manual addView when attachToParent is set, so the parent's layout
    // params still apply.
    View inflate = layoutInflater.inflate(R.layout.api_ad_tip_native, viewGroup, false);
    // viewGroup must not be null when attachToParent is true.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The three ImageView arguments are close, icon and logo in that order, matching bind; they
   * share a type, so swapping them would still compile but bind the wrong images.
   */
  public TipNativeBinding(ConstraintLayout constraintLayout,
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
   * Lookups go close, icon, logo, title, each nested in the success of the one before, so i names
   * the first missing ID at the throw. If only ad_title_tv is absent, the three images are found
   * and the message names ad_title_tv.
   */
  public static TipNativeBinding bind(View view) {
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
            return new TipNativeBinding(
                (ConstraintLayout) view, imageView, imageView2, imageView3, textView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
