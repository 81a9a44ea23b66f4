/*
 * Tests the ad component at route /adcomp/ads/4 under Robolectric. Each test loads an item per
 * slot, collects the item's states, then binds it into a frame and drives clicks, image fetches or
 * video playback. ApiAdSdk.offer sets what a slot holds before its load, and the MockWebServer
 * rule serves the images.
 */
package ad.api.component

import ad.png
import ad.waitFor
import android.net.Uri
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.media2.common.SessionPlayer
import com.ads.api.sdk.ApiAdSdk
import com.ads.core.meta.AdMeta
import com.ads.core.module.ad.startup.AdSdkInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.zz.adsmodule.AdComponent
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdState
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NativeAdComponentTest {
    @get:Rule
    val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val component = ARouter.getInstance().build("/adcomp/ads/4").navigation() as AdComponent

    /**
     * Blocks until loadAd emits its first result and casts that result to AdItem, so a result of
     * another type fails the test here.
     */
    private fun load(type: String, slot: String) = component.loadAd(context, AdMeta(type, "", slot)).blockingFirst() as AdItem

    /**
     * The observer is never removed, so the list keeps every later state in order.
     */
    private fun statesOf(item: AdItem) = ArrayList<AdState>().also { states -> item.stateLiveData().observeForever { states += it } }

    @Test
    fun initAndTypesThenTheNativeAdShowsAndTakesClicks() {
        assertTrue(AdSdkInitializer.registered.containsAll(listOf("downloader", "api")))
        // Types -1 and 3 pick the item class even for a slot with nothing offered.
        assertTrue(load("-1", "api_none") is DefaultAdItem)
        assertTrue(load("3", "api_none") is VideoAdItem)
        // MockWebServer answers requests in arrival order, so one PNG serves the picture and one
        // the icon, whichever is requested first.
        server.enqueue(MockResponse().setBody(png()))
        server.enqueue(MockResponse().setBody(png()))
        ApiAdSdk.offer("api_feed", ApiAdSdk.Ad("Tea", "Hot", server.url("/pic").toString(), server.url("/icon").toString(), "Go"))
        val item = load("0", "api_feed") as NativeAdItem
        val states = statesOf(item)
        val frame = FrameLayout(context)
        item.bind(AdContainer(frame), null)
        // Binding twice to the same frame must neither repeat the states nor add a second child.
        item.bind(AdContainer(frame), null)
        assertEquals(listOf(AdState.ATTACH, AdState.SHOW_SUCCESS), states)
        assertEquals(1, frame.childCount)
        val b = item.binding
        // The images arrive from the server off the main thread, so the test waits up to five
        // seconds.
        waitFor { b.picImage.drawable != null && b.iconImage.drawable != null }
        assertEquals(listOf("Tea", "Hot", "Go"), listOf(b.titleText, b.subTitleText, b.actionButton).map { it.text.toString() })
        b.actionButton.performClick()
        assertEquals(AdState.CLICK, states.last())
    }

    @Test
    fun withoutAnAdBindingReportsTheFailure() {
        val item = load("0", "api_empty")
        val states = statesOf(item)
        item.bind(AdContainer(FrameLayout(context)), null)
        assertEquals(listOf(AdState.LOAD_FAILED), states)
    }

    @Test
    fun videoPlaysAgainAtItsEndAndFollowsTheLifecycle() {
        val video = "https://example.com/ad.mp4"
        // MediaInfo gives the clip a length of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(video)), ShadowMediaPlayer.MediaInfo(1000, 0))
        ApiAdSdk.offer("api_video", ApiAdSdk.Ad("Tea", "Hot", null, video, "Go"))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val item = load("3", "api_video") as VideoAdItem
        val states = statesOf(item)
        item.bind(AdContainer(FrameLayout(context)), controller.get())
        assertEquals(listOf(AdState.ATTACH, AdState.SHOW_SUCCESS), states)
        val player = item.binding.videoView.player!!
        waitFor { player.playerState == SessionPlayer.PLAYER_STATE_PLAYING }
        // Running 1500 ms, past the clip's end, while the state stays playing and the position
        // stays below 1000 shows that playback restarted.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(SessionPlayer.PLAYER_STATE_PLAYING, player.playerState)
        assertTrue(player.currentPosition < 1000)
        controller.pause()
        assertEquals(SessionPlayer.PLAYER_STATE_PAUSED, player.playerState)
        controller.resume()
        assertEquals(SessionPlayer.PLAYER_STATE_PLAYING, player.playerState)
        // Destroying the activity leaves the player idle.
        controller.pause().stop().destroy()
        assertEquals(SessionPlayer.PLAYER_STATE_IDLE, player.playerState)
    }
}
