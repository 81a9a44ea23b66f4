package lib.common.ad.loader

import androidx.lifecycle.LifecycleOwner
import app.lib.api.ad.model.AdItem
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdState
import lib.common.ad.core.model.AdStatus
import lib.common.ad.core.model.AdStyle

/** Shows the ad of a named position in a container, reporting each state it reaches. */
class AdLoader {

    fun showAd(name: String, style: AdStyle, container: AdContainer, owner: LifecycleOwner, cacheOnly: Boolean, callback: (AdStatus) -> Unit) {
        val item = AdItem(name, style, owner, TIMEOUT)
        callback(AdStatus(item, AdState.LOAD_FAILED, "no ad"))
    }

    fun isPlacementEnabled(name: String): Boolean = false

    companion object {
        const val TIMEOUT = 5000L
        val instance by lazy { AdLoader() }
    }
}
