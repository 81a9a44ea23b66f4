/*
 * Binds the default native ad layout to typed fields: a ConstraintLayout root, a Button,
 * description and title texts, icon and logo images, and a FrameLayout container. inflate builds
 * the layout unattached, optionally adds it to the parent, then delegates to bind, which is where
 * this file calls the constructor.
 */
package app.ad.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ad.api.R;

public final class DefaultNativeBinding implements ViewBinding {

  public final Button btn;

  public final TextView descTv;

  public final ImageView iconIv;

  public final ImageView logoIv;

  public final TextView titleTv;

  public final FrameLayout containerLayout;

  public static DefaultNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // attachToRoot false here: the parent only supplies layout params, and it is attached by hand
    // below if attachToParent is set.
    View inflate = layoutInflater.inflate(R.layout.api_ad_default_native, viewGroup, false);
    // A true attachToParent with a null viewGroup throws.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Argument order follows bind's lookup order (button, description, icon, logo, title,
   * container), not the field declaration order; swapping the two ImageView or the two TextView
   * arguments would still compile but bind the wrong views.
   */
  public DefaultNativeBinding(ConstraintLayout constraintLayout,
      Button button,
      TextView textView,
      ImageView imageView,
      ImageView imageView2,
      TextView textView2,
      FrameLayout frameLayout) {
    rootView = constraintLayout;
    btn = button;
    descTv = textView;
    iconIv = imageView;
    logoIv = imageView2;
    titleTv = textView2;
    containerLayout = frameLayout;

  }

  ConstraintLayout rootView;

  /**
   * Six lookups are nested so the first null stops the chain; i is reassigned before each lookup
   * and so names the failed ID when control falls through to the throw. A layout with every child
   * present returns from the innermost branch.
   */
  public static DefaultNativeBinding bind(View view) {
    int i = R.id.ad_btn;
    Button button = (Button) view.findViewById(i);
    if (button != null) {
      i = R.id.ad_desc_tv;
      TextView textView = (TextView) view.findViewById(i);
      if (textView != null) {
        i = R.id.ad_icon_iv;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
          i = R.id.ad_logo_iv;
          ImageView imageView2 = (ImageView) view.findViewById(i);
          if (imageView2 != null) {
            i = R.id.ad_title_tv;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
              i = R.id.container_layout;
              FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
              if (frameLayout != null) {
                return new DefaultNativeBinding(
                    (ConstraintLayout) view, button, textView,
                    imageView, imageView2, textView2, frameLayout);
              }
            }
          }
        }
      }
    }
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
