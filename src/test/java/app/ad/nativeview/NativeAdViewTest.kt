/*
 * Exercises the native ad views by giving them an ad whose images are served by a local
 * MockWebServer, then waiting for the asynchronous image loads to land. The simple view shows the
 * picture, title, button text and logo, and an empty picture list leaves its picture blank. Both
 * tip views show the icon and call the data's close callback when their close view is clicked. The
 * last test checks that the running border animates only while its parent is visible and it is
 * still attached.
 */
package app.ad.nativeview

import ad.png
import ad.waitFor
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.lib.api.ad.model.AdNativeData
import com.vellafen.apilib.ad.widget.RunningBorderView
import com.vimedia.ad.common.NativeAd
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdViewTest {
    /**
     * As a rule, the server is started before each test and shut down after it, so every test
     * begins with an empty response queue.
     */
    @get:Rule
    val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every ad shares its title, description and button text; only the icon and picture URLs vary,
     * and both default to none.
     */
    private fun ad(icon: String? = null, pictures: List<String>? = null) = NativeAd(1, "Fresh fruit", "Daily", icon, pictures, "Buy")

    @Test
    fun simpleViewShowsThePictureTitleButtonAndLogo() {
        server.enqueue(MockResponse().setBody(png()))
        val view = SimpleNativeAdView(context, null, 0)
        view.setData(AdNativeData(ad(pictures = listOf(server.url("/pic.png").toString()))))
        // The picture is the container's first child; the image arrives asynchronously, so the
        // test polls for a drawable before checking which path was requested.
        val picture = view.mBinding.containerLayout.getChildAt(0) as ImageView
        waitFor { picture.drawable != null }
        assertEquals("/pic.png", server.takeRequest().path)
        assertEquals("Fresh fruit", view.mBinding.titleTv.text.toString())
        assertEquals("Buy", view.mBinding.btnTv.text.toString())
        assertNotNull(view.mBinding.logoIv.drawable)
    }

    @Test
    fun tipViewsShowTheIconAndCloseThroughTheListener() {
        // Each tip view gets its own queued PNG, because each one makes its own icon request.
        for (view in listOf(TipNativeAdView(context, null, 0), TipWhiteNativeAdView(context, null, 0))) {
            server.enqueue(MockResponse().setBody(png()))
            var closed = 0
            // The trailing lambda is the close callback; counting its calls shows that a single
            // click fires it exactly once.
            view.setData(AdNativeData(ad(icon = server.url("/icon.png").toString())) { closed++ })
            val icon = view.mBinding.root.findViewById<ImageView>(com.vellafen.vestwifi.R.id.ad_icon_iv)!!
            waitFor { icon.drawable != null }
            view.mBinding.root.findViewById<View>(com.vellafen.vestwifi.R.id.ad_close_iv)!!.performClick()
            assertEquals(1, closed)
        }
    }

    @Test
    fun anAdWithoutPicturesShowsAnEmptyPicture() {
        val view = SimpleNativeAdView(context, null, 0)
        view.setData(AdNativeData(ad(pictures = emptyList())))
        // With an empty picture list the first child is still an ImageView, but it holds no
        // drawable.
        assertNull((view.mBinding.containerLayout.getChildAt(0) as ImageView).drawable)
    }

    @Test
    fun runningBorderRunsOnlyWhileShownAndAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val border = RunningBorderView(activity)
        parent.addView(border, FrameLayout.LayoutParams(100, 100))
        activity.setContentView(parent)
        // Waiting for a non-zero width makes sure the border was laid out before the visibility
        // toggles begin.
        waitFor { border.width > 0 }
        // Running is checked right after each change: idling runs the test clock through the animation.
        parent.visibility = View.INVISIBLE
        parent.visibility = View.VISIBLE
        assertTrue(border.boardDrawable.isRunning)
        parent.visibility = View.INVISIBLE
        assertFalse(border.boardDrawable.isRunning)
        // Visibility is restored before the removal, so detaching alone is what stops the
        // animation.
        parent.visibility = View.VISIBLE
        parent.removeView(border)
        assertFalse(border.boardDrawable.isRunning)
    }
}
