/*
 * Binds the news-style native ad layout: a ConstraintLayout root with a Button, description and
 * title texts, a logo image and a FrameLayout container. inflate builds the layout and bind
 * validates and wraps it, so a binding only exists when all five children were found.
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

public final class NewsNativeBinding
implements ViewBinding {

  public final Button btn;

  public final TextView descTv;

  public final FrameLayout containerLayout;

  public final ImageView logoIv;

  public final TextView titleTv;

  public static NewsNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // attachToRoot false gives the view the parent's layout params without attaching it; addView
    // below attaches it when attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.api_ad_news_native, viewGroup, false);
    // Requires a non-null viewGroup when attachToParent is true.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Arguments come in bind's lookup order, button first and container last, which differs from the
   * field declaration order.
   */
  public NewsNativeBinding(ConstraintLayout constraintLayout,
      Button button,
      TextView textView,
      ImageView imageView,
      TextView textView2,
      FrameLayout frameLayout) {
    rootView = constraintLayout;
    btn = button;
    descTv = textView;
    logoIv = imageView;
    titleTv = textView2;
    containerLayout = frameLayout;
  }

  ConstraintLayout rootView;

  /**
   * The five required IDs are tried one after another; the nesting stops at the first null and
   * leaves i on that ID. If ad_logo_iv is absent, the button and description are found, i is left
   * at ad_logo_iv and the exception names it. A root that is not a ConstraintLayout fails the cast
   * instead.
   */
  public static NewsNativeBinding bind(View view) {
    int i = R.id.ad_btn;
    Button button = (Button) view.findViewById(i);
    if (button != null) {
      i = R.id.ad_desc_tv;
      TextView textView = (TextView) view.findViewById(i);
      if (textView != null) {
        i = R.id.ad_logo_iv;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
          i = R.id.ad_title_tv;
          TextView textView2 = (TextView) view.findViewById(i);
          if (textView2 != null) {
            i = R.id.container_layout;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
            if (frameLayout != null) {
              return new NewsNativeBinding(
                  (ConstraintLayout) view, button, textView, imageView,
                  textView2, frameLayout);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
