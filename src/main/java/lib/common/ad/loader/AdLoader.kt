package lib.common.ad.loader

import androidx.lifecycle.LifecycleOwner
import app.ad.cache.AdCacheManager
import app.ad.config.AdConfigManager
import app.lib.api.ad.base.IAdLoad
import app.lib.api.ad.model.AdItem
import com.vellafen.apiimpllib.ad.load.SessionAdLoad
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdState
import lib.common.ad.core.model.AdStatus
import lib.common.ad.core.model.AdStyle

/** Shows the ad of a named position in a container, reporting each state it reaches. */
class AdLoader {

    /** With [cacheOnly], only an ad already loaded ahead is shown. */
    fun showAd(name: String, style: AdStyle, container: AdContainer, owner: LifecycleOwner, cacheOnly: Boolean, callback: (AdStatus) -> Unit): IAdLoad? {
        val item = AdItem(name, style, owner, TIMEOUT)
        if (cacheOnly && !AdCacheManager.instance.has(name)) {
            callback(AdStatus(item, AdState.LOAD_FAILED, "not cached"))
            return null
        }
        return SessionAdLoad(item) { callback(it) }.also { it.load(container) }
    }

    /** Whether the position is in the ad configuration. */
    fun isPlacementEnabled(name: String) = AdConfigManager.get().getCachedConfig()?.positions?.any { it.name == name } == true

    companion object {
        const val TIMEOUT = 5000L
        val instance by lazy { AdLoader() }
    }
}
