package com.vellafen.module.cleanup.ui.rocket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The finish phase uses this listener. On end or on cancel it removes the view's listeners and then
 * passes true to the block.
 */
public final class CancelEndListener extends AnimatorListenerAdapter {

    public final LottieAnimationView view;
    public final Function1<? super Boolean, Unit> block;

    public CancelEndListener(LottieAnimationView view, Function1<? super Boolean, Unit> block) {
        this.view = view;
        this.block = block;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        view.removeAllAnimatorListeners();
        // A cancelled run is reported with true, the same as a completed one.
        this.block.invoke(true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.removeAllAnimatorListeners();
        this.block.invoke(true);
    }
}
