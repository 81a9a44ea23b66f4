/*
 * Binds the simple native ad layout: a button text, logo image, title text and FrameLayout
 * container under a ConstraintLayout root. inflate builds the layout and routes it through bind,
 * whose checks decide whether a binding is created at all.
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

public final class SimpleNativeBinding
implements ViewBinding {

  public final TextView btnTv;

  public final FrameLayout containerLayout;

  public final ImageView logoIv;

  public final TextView titleTv;

  public static SimpleNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflated unattached so viewGroup only supplies layout params; attaching happens below when
    // attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.api_ad_simple_native, viewGroup, false);
    // A null viewGroup with attachToParent true throws.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is bind's lookup order: root, then button text, logo, title and container.
   */
  public SimpleNativeBinding(ConstraintLayout constraintLayout, TextView textView,
      ImageView imageView, TextView textView2, FrameLayout frameLayout) {
    rootView = constraintLayout;
    btnTv = textView;
    logoIv = imageView;
    titleTv = textView2;
    containerLayout = frameLayout;
  }

  ConstraintLayout rootView;

  /**
   * Four lookups, each run only after the previous one found its view; i tracks the ID being
   * tried, so the throw below names the first one absent. With ad_btn_tv and ad_logo_iv found but
   * ad_title_tv missing, the message names ad_title_tv.
   */
  public static SimpleNativeBinding bind(View view) {
    int i = R.id.ad_btn_tv;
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
            return new SimpleNativeBinding(
                (ConstraintLayout) view, textView, imageView,
                textView2, frameLayout);
          }
        }
      }
    }
    // getResourceName resolves the numeric ID in i to its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
