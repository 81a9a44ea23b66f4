/*
 * Binds the full-size native ad layout: a ConstraintLayout root with a button text, close, icon
 * and logo images, a LottieAnimationView, description and title texts, a FrameLayout container and
 * an inner content layout. inflate creates the layout without attaching it, adds it to viewGroup
 * when asked, and delegates to bind. bind walks nine child lookups before building the binding, so
 * a layout lacking any one of them cannot be bound at all.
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

import com.airbnb.lottie.LottieAnimationView;

public final class FullNativeBinding
implements ViewBinding {

  public final TextView btnTv;

  public final ImageView closeIv;

  public final TextView descTv;

  public final FrameLayout containerLayout;

  public final ImageView iconIv;

  public final ImageView logoIv;

  public final LottieAnimationView lottie;

  public final TextView titleTv;

  public static FullNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; attaching is a separate addView
    // when attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.api_ad_full_native, viewGroup, false);
    // viewGroup must be non-null when attachToParent is true.
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parameters follow bind's lookup order: the root first, then button text, close,
   * description, icon, logo, Lottie view, title, container and finally content_layout.
   */
  public FullNativeBinding(ConstraintLayout constraintLayout, TextView textView,
      ImageView imageView, TextView textView2, ImageView imageView2, ImageView imageView3,
      LottieAnimationView lottieAnimationView, TextView textView3, FrameLayout frameLayout,
      ConstraintLayout constraintLayout2) {
    rootView = constraintLayout;
    btnTv = textView;
    closeIv = imageView;
    descTv = textView2;
    iconIv = imageView2;
    logoIv = imageView3;
    lottie = lottieAnimationView;
    titleTv = textView3;
    containerLayout = frameLayout;

  }

  ConstraintLayout rootView;

  /**
   * Nine lookups run in a fixed order, each nested inside the success of the previous one, and i
   * is updated before each so the exception names the first absent ID. For example, with every
   * view present except ad_lottie, the first five succeed, i is left at ad_lottie and the message
   * reports that name.
   */
  public static FullNativeBinding bind(View view) {
    int i = R.id.ad_btn_tv;
    TextView textView = (TextView) view.findViewById(i);
    if (textView != null) {
      i = R.id.ad_close_iv;
      ImageView imageView = (ImageView) view.findViewById(i);
      if (imageView != null) {
        i = R.id.ad_desc_tv;
        TextView textView2 = (TextView) view.findViewById(i);
        if (textView2 != null) {
          i = R.id.ad_icon_iv;
          ImageView imageView2 = (ImageView) view.findViewById(i);
          if (imageView2 != null) {
            i = R.id.ad_logo_iv;
            ImageView imageView3 = (ImageView) view.findViewById(i);
            if (imageView3 != null) {
              i = R.id.ad_lottie;
              LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(i);
              if (lottieAnimationView != null) {
                i = R.id.ad_title_tv;
                TextView textView3 = (TextView) view.findViewById(i);
                if (textView3 != null) {
                  i = R.id.container_layout;
                  FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
                  if (frameLayout != null) {
                    // content_layout is the last view checked; it must be present for bind to
                    // return, and it is passed to the constructor as its final argument.
                    i = R.id.content_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) view
                        .findViewById(i);
                    if (constraintLayout != null) {
                      return new FullNativeBinding(
                          (ConstraintLayout) view, textView, imageView, textView2, imageView2,
                          imageView3, lottieAnimationView, textView3, frameLayout,
                          constraintLayout);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, never after a full match.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
