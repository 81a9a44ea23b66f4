/*
 * Tests AdLoader.showAd with ads offered to ADManager up front and a FragmentActivity that stays
 * only created until a test resumes it. Each show call returns a list that its callback fills with
 * reported states. A loaded ad is added to the frame only after the activity resumes. Its states
 * then run load, show, click and close, the same sequence the global status listener sees. With no
 * ad offered the load fails; a second load into the same container takes it over and the first
 * fails to show; and destroying the activity right away leaves nothing reported.
 */
package com.vellafen.apiimpllib.ad.load

import ad.waitFor
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.nativeview.TipNativeAdView
import app.lib.api.ad.model.AdStatusListener
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.NativeAd
import lib.adsdk.core.manager.AdManager
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdState
import lib.common.ad.core.model.AdStyle
import lib.common.ad.loader.AdLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionAdLoadTest {
    /**
     * The activity is only created here, so each test decides when start and resume happen.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
    private val activity = controller.get()
    private val frame = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * The list comes back at once and fills as the callback fires later, so tests poll it with
     * waitFor.
     */
    private fun show(name: String, style: AdStyle = AdStyle.SIMPLE) = ArrayList<AdState>().also { states ->
        AdLoader.instance.showAd(name, style, AdContainer(frame), activity, false) { states += it.state }
    }

    /**
     * Each test offers under its own position name, so an ad offered in one test cannot be served
     * to another.
     */
    private fun offer(name: String) = ADManager.getInstance().offerAd(name, NativeAd(1, "Tea", "Hot", null, null, "Go"))

    @Test
    fun showsTheAdOnceResumedAndReportsEachStatusToBothListeners() {
        val global = ArrayList<AdState>()
        AdManager.statusListener = AdStatusListener { global += it.state }
        offer("sal_feed")
        val states = show("sal_feed", AdStyle.TIP)
        waitFor { AdState.LOAD_SUCCESS in states }
        // The ad has loaded, but while the activity is only created no view is added to the frame.
        assertEquals(0, frame.childCount)
        controller.start().resume()
        waitFor { AdState.SHOW_SUCCESS in states }
        val view = frame.getChildAt(0) as TipNativeAdView
        assertEquals("Tea", view.mBinding.titleTv.text.toString())
        // The title click is reported as CLICK and the close icon click as CLOSE.
        view.mBinding.titleTv.performClick()
        view.mBinding.closeIv.performClick()
        waitFor { AdState.CLOSE in states }
        assertEquals(listOf(AdState.LOAD_SUCCESS, AdState.SHOW_SUCCESS, AdState.CLICK, AdState.CLOSE), states)
        // The global listener saw the same states in the same order; it is cleared afterwards so
        // later tests do not report into this list.
        assertEquals(states, global)
        AdManager.statusListener = null
    }

    @Test
    fun withoutAnAdTheLoadFails() {
        val states = show("sal_none")
        waitFor { states.isNotEmpty() }
        assertEquals(listOf(AdState.LOAD_FAILED), states)
    }

    @Test
    fun aLaterLoadIntoTheSameContainerTakesItOver() {
        offer("sal_a")
        offer("sal_b")
        val first = show("sal_a")
        val second = show("sal_b")
        waitFor { AdState.LOAD_SUCCESS in first && AdState.LOAD_SUCCESS in second }
        controller.start().resume()
        waitFor { AdState.SHOW_SUCCESS in second }
        // The first load succeeded, but its show failed once the second load took the container,
        // which ends up holding a single view.
        assertEquals(listOf(AdState.LOAD_SUCCESS, AdState.SHOW_FAILED), first)
        assertEquals(1, frame.childCount)
    }

    @Test
    fun destroyingTheOwnerEndsTheLoad() {
        offer("sal_gone")
        val states = show("sal_gone")
        // The activity is destroyed before the main looper idles, so the pending load never
        // reports anything, not even a failure.
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<AdState>(), states)
    }
}
