/*
 * Checks that loading the ad config publishes a result to the repository and keeps only the
 * well-formed positions. It also checks that loading schedules caching of each position's ad on
 * the main looper, and that a later start does not cache it again. The load helper clears the
 * published result first, so waiting for a non-null value sees this load rather than an earlier
 * one. A null config must publish a failed result with a message and leave no cached config.
 */
package app.ad.config

import ad.waitFor
import app.ad.cache.AdCacheManager
import app.ad.model.AdPositionData
import app.ad.repository.AdRepository
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.NativeAd
import com.vimedia.core.kinetic.api.CoreManager
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdConfigManagerTest {
    private fun load(config: ADConfig?) {
        AdRepository.adConfigResult.value = null
        CoreManager.getInstance().adConfig = config
        AdConfigManager.get().loadAdConfig()
        waitFor { AdRepository.adConfigResult.value != null }
    }

    @Test
    fun publishesTheConfiguredPositionsAndCachesTheirAdsFiveSecondsLaterOnce() {
        ADManager.getInstance().offerAd("cfg_home", NativeAd(1, "Tea", "Hot", null, null, "Go"))
        // The position with a null type and the null entry are both dropped, so only cfg_home
        // reaches the published positions.
        load(ADConfig(listOf(ADConfig.Position("cfg_home", "native", "order"), ADConfig.Position("cfg_bad", null, "order"), null)))
        assertEquals(listOf(AdPositionData("cfg_home", "native", "order")), AdConfigManager.get().getCachedConfig()!!.positions)
        // Idling 4900 ms and then 100 ms pins the delay at exactly 5000 ms: the ad is not cached
        // just before that point and is cached right at it.
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS)
        assertFalse(AdCacheManager.instance.has("cfg_home"))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(AdCacheManager.instance.has("cfg_home"))

        // The cached ad is taken out and a fresh one is offered, so an empty cache afterwards can
        // only mean no second caching happened.
        AdCacheManager.instance.take("cfg_home")
        ADManager.getInstance().offerAd("cfg_home", NativeAd(1, "Tea", "Hot", null, null, "Go"))
        // Another start, idled a full five seconds, still leaves cfg_home uncached: caching
        // happens only after the first load.
        AdConfigManager.get().startLoad()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertFalse(AdCacheManager.instance.has("cfg_home"))
    }

    @Test
    fun aMissingConfigPublishesAFailure() {
        load(null)
        assertFalse(AdRepository.adConfigResult.value!!.isSuccess)
        assertEquals("adConfig is null", AdRepository.adConfigResult.value!!.message)
        assertNull(AdConfigManager.get().getCachedConfig())
    }
}
