/*
 * Slides a panel view vertically by animating translationY over 300 ms with cubic easing. Sliding
 * in starts an offset below the view's place and moves to 0. It makes the view visible when the
 * animation starts and gives it focus when it ends, so its key listener can receive Back. Sliding
 * out reverses this; at the end it drops focus, removes the key listener, hides the view and only
 * then calls the caller's listener.
 */
package com.kwad.sdk.live.slide.goods;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.kwad.sdk.live.kwai.BezierInterpolator;

import androidx.annotation.NonNull;

public class PanelAnimator {
    public static void slideInPanel(final View view) {
        int offset = getPanelOffset(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y, new float[]{offset, 0f});
        animator.setInterpolator(new BezierInterpolator(0.40f, 0.04f, 0.26f, 1.0f));
        animator.setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view must be focusable in touch mode before requestFocus can succeed while
                // the device is in touch mode.
                view.setFocusableInTouchMode(true);
                view.requestFocus();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    public static void slideOutPanel(final View view, @NonNull final AnimatorListenerAdapter listener) {
        int offset = getPanelOffset(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                view, View.TRANSLATION_Y, new float[]{0f, offset});
        animator.setInterpolator(new BezierInterpolator(0.42f, 0.0f, 0.58f, 1.0f));
        animator.setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setFocusableInTouchMode(false);
                view.clearFocus();
                view.setOnKeyListener(null);
                view.setVisibility(View.GONE);
                listener.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    public static int getPanelOffset(View view) {
        // The offset is five quarters of the screen height in integer pixels: a 2000 px tall
        // display gives 2500, so the panel starts and ends more than a screen height below its
        // laid-out place.
        return view.getContext().getResources().getDisplayMetrics().heightPixels * 5 / 4;
    }
}
