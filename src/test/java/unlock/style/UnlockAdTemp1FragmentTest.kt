/*
 * Tests an unlock ad fragment down two paths: the ADManager path, taken while AdConfig.isLoaderApi
 * is false, and the ApiAdSdk loader path, taken while it is true, including a loader slot with
 * nothing on offer. open collects the ints the fragment reports into tracks. The expected lists
 * start with 0, then 1, which each test waits for, then 3 after the close button or 2 after a
 * click on the ad itself.
 */
package unlock.style

import ad.waitFor
import android.view.View
import app.res.dimen.ui.AdHostActivity
import com.ads.api.sdk.ApiAdSdk
import com.ads.core.meta.AdMeta
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.NativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unlock.AdConfig
import unlock.style.redpack.UnlockAdTemp1Fragment

@RunWith(RobolectricTestRunner::class)
class UnlockAdTemp1FragmentTest {
    private val host = Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
    private val tracks = ArrayList<Int>()

    private fun open(meta: AdMeta?) = UnlockAdTemp1Fragment.newInstance(meta) { tracks += it }
        .also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    @After
    fun reset() {
        // isLoaderApi outlives a test, so it goes back to false for any later test that relies on
        // the ADManager path.
        AdConfig.isLoaderApi = false
    }

    @Test
    fun sdkAdShowsTheCloseButtonWhichEndsTheHost() {
        ADManager.getInstance().offerAd("game_mfzs", NativeAd(1, "Tea", "Hot", null, null, "Go"))
        val page = open(null)
        waitFor { 1 in tracks }
        assertEquals(View.VISIBLE, page.binding.close.visibility)
        page.binding.close.performClick()
        assertEquals(listOf(0, 1, 3), tracks)
        assertTrue(host.isFinishing)
    }

    @Test
    fun loaderRendersTheMetaAdAndAClickEndsTheHost() {
        AdConfig.isLoaderApi = true
        ApiAdSdk.offer("ul_slot", ApiAdSdk.Ad("Tea", "Hot", null, null, "Go"))
        // ul_slot matches the slot given to ApiAdSdk.offer above; the last test's ul_none has no
        // offer.
        val page = open(AdMeta("0", "app", "ul_slot"))
        waitFor { 1 in tracks }
        assertEquals(View.VISIBLE, page.binding.close.visibility)
        page.binding.adContainer.getChildAt(0).findViewById<View>(com.vellafen.vestwifi.R.id.btn)!!.performClick()
        waitFor { host.isFinishing }
        assertEquals(listOf(0, 1, 2), tracks)
    }

    @Test
    fun withoutAnAdTheHostEnds() {
        AdConfig.isLoaderApi = true
        open(AdMeta("0", "app", "ul_none"))
        waitFor { host.isFinishing }
        assertEquals(listOf(0), tracks)
    }
}
