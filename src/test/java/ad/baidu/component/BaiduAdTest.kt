/*
 * Tests the Baidu component's handling of the app sid and its empty result, and the feed loader's
 * answers, error text and SDK settings.
 */
package ad.baidu.component

import ad.waitFor
import com.ads.core.meta.AdMeta
import com.ads.core.module.ad.NoneAdResult
import com.baidu.mobads.AdView
import com.baidu.mobads.MobadsPermissionSettings
import com.baidu.mobads.nativecpu.IBasicCPUData
import com.baidu.mobads.nativecpu.NativeCPUManager
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdState
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaiduAdTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun componentSetsTheAppSidOnceAndAnswersThatItHasNoAd() {
        val component = BaiduAdComponent()
        component.init(context)
        val first = component.loadAd(context, AdMeta("0", "", "s1")).blockingFirst()
        // The sid from this load is the one kept; the next load's sid does not replace it.
        component.loadAd(context, AdMeta("0", "sid-1", "s1")).blockingFirst()
        component.loadAd(context, AdMeta("0", "sid-2", "s1")).blockingFirst()
        assertEquals("sid-1", AdView.getAppSid())
        assertTrue(first is NoneAdResult)
        // Binding the none result reports LOAD_FAILED instead of showing anything.
        first.bind(AdContainer(FrameLayout(context)), null)
        assertEquals(AdState.LOAD_FAILED, first.stateLiveData().value)
    }

    @Test
    fun cpuLoaderAnswersEachRequestWithTheFeedOrAnError() {
        val item = object : IBasicCPUData {}
        // The offered feed answers the first request, and the second gets the no-ad error, whose
        // message carries the code 404 and the app id.
        NativeCPUManager.offer(listOf(item))
        val loader = BaiduCpuLoader(context, "app-7")
        val fed = loader.loadAds(5).test()
        var error: Throwable? = null
        loader.loadAds(5).subscribe({}, { error = it })
        // Both answers may come on other threads, so the test waits until each has arrived.
        waitFor { fed.values().isNotEmpty() && error != null }
        fed.assertValue(listOf(item)).assertComplete()
        assertEquals("ad error. no ad, 404, app-7", error!!.message)
        assertTrue(error is AdLoadException)
        // The loader turns on both permission settings and sets the request's download confirm
        // policy to 1.
        assertTrue(MobadsPermissionSettings.readDeviceID && MobadsPermissionSettings.appList)
        assertEquals(1, loader.manager.value.request.downloadAppConfirmPolicy)
    }
}
