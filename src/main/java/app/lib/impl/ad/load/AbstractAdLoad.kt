/*
 * Subclasses name the position and receive its states. startLoad takes an ad the cache already
 * holds or asks the network, and startTimer arms a timeout on the main thread; whichever of
 * LOAD_SUCCESS, LOAD_FAILED or the timeout comes first ends the load. Later states pass through
 * dispatch to the render and to notifyStatus until close, after which nothing more is reported.
 */
package app.lib.impl.ad.load

import android.os.Handler
import android.os.Looper
import app.ad.cache.AdCacheManager
import app.ad.callback.AdCallbackWrap
import app.ad.config.AdConfigManager
import app.ad.model.AdPositionData
import app.lib.impl.ad.render.NativeAdRender
import com.ads.core.module.ad.AdRender
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADRender
import lib.common.ad.core.model.AdState
import lib.common.open.util.AdLogger

/**
 * Loads the ad of one position from the network (or the cache), gives it up after a timeout, and hands
 * each state it reaches to [notifyStatus].
 */
abstract class AbstractAdLoad {
    var adStatus = AdState.NORMAL
        private set
    var render: AdRender<*>? = null
        private set
    var isClose = false
        private set
    var isLoadFinish = false
        private set
    var visibilityState = false
        private set
    private var sdkRender: ADRender? = null
    private val main = Handler(Looper.getMainLooper())
    /**
     * Counts only if no load result has arrived first.
     */
    private val timeout = Runnable { finishLoad(AdState.LOAD_FAILED, "timeout") }
    private val callback = object : AdCallbackWrap() {
        override fun onPosted(adStatus: AdState, description: String) {
            // Load results go through finishLoad so only the first one counts; any other state is
            // passed on directly.
            if (adStatus == AdState.LOAD_SUCCESS || adStatus == AdState.LOAD_FAILED) finishLoad(adStatus, description)
            else dispatch(adStatus, description)
        }
    }

    abstract fun getName(): String

    abstract fun notifyStatus(adStatus: AdState, desc: String)

    /**
     * If the timer fires after a load result, finishLoad ignores it, so it need not be cancelled
     * on success.
     */
    fun startTimer(timeoutMs: Long) = main.postDelayed(timeout, timeoutMs)

    fun cancelTimer() = main.removeCallbacks(timeout)

    fun startLoad() {
        // A closed load never starts.
        if (isClose) return
        val cached = AdCacheManager.instance.take(getName())
        if (cached == null) {
            sdkRender = ADManager.getInstance().loadAd(getName(), callback)
        } else {
            // Later states of the cached render now come to this load's callback.
            cached.statusListener = callback
            sdkRender = cached
            // A cached ad finishes at once, before any timer can fire.
            finishLoad(AdState.LOAD_SUCCESS, "cached")
        }
    }

    private fun finishLoad(status: AdState, desc: String) {
        // Only the first result counts: after a 3000 ms timeout, a LOAD_SUCCESS from the network
        // that comes later is dropped, and only LOAD_FAILED is reported.
        if (isLoadFinish || isClose) return
        isLoadFinish = true
        // A render is made only on success with a native ad; otherwise render stays null and
        // states reach only notifyStatus.
        sdkRender?.nativeAd?.takeIf { status == AdState.LOAD_SUCCESS }?.let { render = NativeAdRender(it, callback) }
        dispatch(status, desc)
    }

    private fun dispatch(status: AdState, desc: String) {
        if (isClose) return
        // adStatus is set before notifyStatus, so the subclass reads the new state on this object.
        adStatus = status
        render?.report(status)
        notifyStatus(status, desc)
    }

    /** The configured position of this ad; throws when it is not configured. */
    open fun getAdInfo(): AdPositionData = AdConfigManager.get().getCachedConfig()!!.positions.first { it.name == getName() }

    open fun onVisibilityChanged(visibility: Boolean) {
    }

    fun dispatchVisibility(visibility: Boolean, previous: Boolean) {
        // Records the new value only when it differs from previous.
        if (visibility != previous) visibilityState = visibility
    }

    fun reportShowResult(success: Boolean) {
        AdLogger.info("AbstractAdLoad", "show ${getName()}: success[$success]")
    }

    open fun close() {
        // isClose is set first, so a timeout or callback that arrives during close reports
        // nothing.
        isClose = true
        cancelTimer()
        callback.close()
    }
}
