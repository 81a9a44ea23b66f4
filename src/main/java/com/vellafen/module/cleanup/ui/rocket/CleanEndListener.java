package com.vellafen.module.cleanup.ui.rocket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The clean phase uses this listener. It behaves like CancelEndListener: on end or on cancel it
 * removes the view's listeners and then invokes the block with true.
 */
public final class CleanEndListener extends AnimatorListenerAdapter {

    public final LottieAnimationView view;
    public final Function1<? super Boolean, Unit> block;

    public CleanEndListener(LottieAnimationView view, Function1<? super Boolean, Unit> block) {
        this.view = view;
        this.block = block;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        view.removeAllAnimatorListeners();
        this.block.invoke(true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.removeAllAnimatorListeners();
        this.block.invoke(true);
    }
}
