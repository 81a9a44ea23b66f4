/*
 * Tests how AdCallbackWrap turns SDK callbacks into state posts on the main looper: repeated shows
 * collapse into one post, clicks do not, and an explicit close silences the closing post.
 */
package app.ad.callback

import android.os.Looper
import com.vimedia.ad.common.ADError
import lib.common.ad.core.model.AdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdCallbackWrapTest {
    /**
     * Records each post and fails if one arrives off the main looper.
     */
    private class Recorder : AdCallbackWrap() {
        val posted = ArrayList<AdState>()
        override fun onPosted(adStatus: AdState, description: String) {
            assertTrue(Looper.myLooper() == Looper.getMainLooper())
            posted += adStatus
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sdkCallbacksBecomeStatusPostsWithoutRepeats() {
        val wrap = Recorder()
        wrap.onLoading()
        wrap.onLoaded()
        wrap.onLoadEnd(true)
        wrap.onShow()
        wrap.onShow()
        wrap.onClicked()
        wrap.onClicked()
        // An open error after the show does not fail the ad.
        wrap.onOpenError(ADError("late"))
        wrap.onClose()
        // Posts land only when the main looper runs, so the list is read after idling.
        idle()
        assertEquals(listOf(AdState.LOAD_SUCCESS, AdState.SHOW_SUCCESS, AdState.CLICK, AdState.CLICK, AdState.CLOSE), wrap.posted)
        assertTrue(wrap.isClosed && wrap.isLoadEnded)
    }

    @Test
    fun failuresArePostedAndCloseSilencesTheEnd() {
        val wrap = Recorder()
        wrap.onLoadEnd(false)
        wrap.onOpenError(ADError("no show"))
        // Calling close() before onClose means no CLOSE is posted.
        wrap.close()
        wrap.onClose()
        idle()
        // A failed load and an open error before any show each post one failure.
        assertEquals(listOf(AdState.LOAD_FAILED, AdState.SHOW_FAILED), wrap.posted)
        assertTrue(wrap.isLoadEnded)
        assertFalse(wrap.isShowSuccess)
    }
}
