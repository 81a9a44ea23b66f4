/*
 * Bridges the end of a Lottie animation back to a Kotlin callback. When the animator ends or is
 * cancelled, it detaches every listener from the view and then invokes the callback with true, so
 * both outcomes are reported the same way.
 */
package com.vellafen.module.cleanup.ui.coolDown;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public final class CoolDownAnimatorListener extends AnimatorListenerAdapter {

    public final LottieAnimationView lottieView;
    public final Function1 block;

    public CoolDownAnimatorListener(LottieAnimationView lottieView, Function1 block) {
        this.lottieView = lottieView;
        this.block = block;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // Removing all listeners before the callback runs keeps this listener from firing again on
        // a later play of the same view.
        lottieView.removeAllAnimatorListeners();
        block.invoke(Boolean.TRUE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        lottieView.removeAllAnimatorListeners();
        block.invoke(Boolean.TRUE);
    }
}
