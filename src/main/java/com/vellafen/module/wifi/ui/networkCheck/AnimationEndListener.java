/*
 * Runs a one-shot callback when a Lottie animation stops. Both a normal end and a cancel detach
 * every animator listener from the view and then call the block with true, so the caller cannot
 * tell the two outcomes apart.
 */
package com.vellafen.module.wifi.ui.networkCheck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 动画监听
 *
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView animationView;
    public final Function1<? super Boolean, Unit> block;

    public AnimationEndListener(LottieAnimationView animationView,
                                Function1<? super Boolean, Unit> block) {
        this.animationView = animationView;
        this.block = block;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        // This removes every listener on the view, not only this one, so any other listener added
        // to it is dropped too.
        animationView.removeAllAnimatorListeners();
        block.invoke(true);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animationView.removeAllAnimatorListeners();
        block.invoke(true);
    }
}
