/*
 * Forwards a Lottie animation's finish to a Kotlin callback. Whether the animator ends normally or
 * is cancelled, it detaches the view's listeners and calls the block with true, so the caller
 * hears about completion exactly once either way.
 */
package com.vellafen.module.cleanup.ui.cleanJunk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stops the animation and reports completion once it ends or is cancelled.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView lottieView;
    public final Function1<? super Boolean, Unit> block;

    public AnimationEndListener(LottieAnimationView lottieView, Function1<? super Boolean, Unit> block) {
        this.lottieView = lottieView;
        this.block = block;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        // This removes every listener on the view, this one included, so a later end or cancel
        // event on the same view cannot call block again.
        this.lottieView.removeAllAnimatorListeners();
        this.block.invoke(Boolean.TRUE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.lottieView.removeAllAnimatorListeners();
        this.block.invoke(Boolean.TRUE);
    }
}
