/*
 * Loads the spec's JSON synchronously on an IO thread once subscribed, and emits the composition
 * or fails the stream.
 */
package com.core.kit.media.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Loads the animation of [spec] off the main thread. */
class RxLottieLoader(private val spec: LottieAssetSpec) {
    fun load(context: Context): Observable<LottieComposition> = Observable.fromCallable {
        val result = LottieCompositionFactory.fromAssetSync(context.applicationContext, spec.jsonPath)
        // The sync result carries either a value or an exception, and a missing value rethrows the
        // exception to subscribers.
        result.value ?: throw result.exception!!
    }.subscribeOn(Schedulers.io())
}
