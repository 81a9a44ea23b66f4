package com.vellafen.module.wifi

import android.animation.ValueAnimator
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Lets an animation loop for as long as the app asks (Robolectric's own shadow stops an endless loop after one repeat). */
@Implements(ValueAnimator::class)
class LoopingAnimatorShadow : ShadowValueAnimator() {
    @RealObject
    private lateinit var animator: ValueAnimator

    @Implementation
    override fun setRepeatCount(count: Int) = reflector(Animator::class.java, animator).setRepeatCount(count)

    @ForType(ValueAnimator::class)
    private interface Animator {
        @Direct
        fun setRepeatCount(count: Int)
    }
}
