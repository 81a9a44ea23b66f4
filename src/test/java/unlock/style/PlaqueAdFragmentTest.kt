/*
 * Tests a plaque ad fragment inside AdHostActivity under Robolectric. Each test either puts native
 * ads on offer to ADManager or leaves the slot empty, then adds the fragment through open. It then
 * checks the listener's events, the AdStat log, the layout and whether the host finishes. JUnit
 * builds a fresh instance for each test, so the host, the events and the listener are never shared
 * between tests.
 */
package unlock.style

import adcore.report.flow.FlowPath
import adrender.AdListener
import ad.waitFor
import android.os.Looper
import android.view.View
import app.ad.cache.AdCacheManager
import app.res.dimen.ui.AdHostActivity
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unlock.style.plaque.PlaqueAdFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaqueAdFragmentTest {
    private val host = Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
    private val events = ArrayList<String>()
    private val listener = object : AdListener() {
        override fun onExposed() { events += "exposed" }
        override fun onError() { events += "error" }
    }

    /**
     * commitNow attaches the fragment at once, and idling the main looper for a second runs what
     * it posted in that time before any assertion.
     */
    private fun open(name: String) = PlaqueAdFragment.newInstance(name, FlowPath("unlock"), listener).also {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showsTheAdFullWidthAndTheCloseButtonEndsTheHostAndClearsTheCache() {
        ADManager.getInstance().offerAd("plq", NativeAd(1, "Tea", "Hot", null, null, "Go"))
        ADManager.getInstance().offerAd("plq_next", NativeAd(1, "Cake", "Sweet", null, null, "Go"))
        AdCacheManager.instance.cache("plq_next")
        val page = open("plq")
        waitFor { "exposed" in events && AdCacheManager.instance.has("plq_next") }
        assertTrue(ShadowLog.getLogsForTag("AdStat").any { "B_popup_unlock_ad_loading {flow_path=unlock}" in it.msg })
        assertEquals(host.resources.displayMetrics.widthPixels, page.binding.root.layoutParams.width)
        assertEquals(1, page.binding.adLayout.childCount)
        assertEquals(View.GONE, page.binding.close.visibility)
        // performClick runs the click listener even while close is gone, so this checks what the
        // button does, not that a user could reach it.
        page.binding.close.performClick()
        assertTrue(host.isFinishing)
        assertFalse(AdCacheManager.instance.has("plq_next"))
    }

    @Test
    fun withoutAnAdTheListenerHearsTheErrorAndTheHostEnds() {
        open("plq_none")
        waitFor { host.isFinishing }
        // Only "error" is heard: no exposure is reported before the host finishes.
        assertEquals(listOf("error"), events)
    }
}
