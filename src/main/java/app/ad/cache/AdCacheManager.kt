package app.ad.cache

import app.ad.callback.AdCallbackWrap
import app.ad.config.AdConfigManager
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADRender
import lib.common.ad.core.model.AdState

/** Ads loaded ahead of their show, by position; a show takes its position's ad out. */
class AdCacheManager {
    private val cached = HashMap<String, ADRender>()

    fun cache(name: String) {
        if (cached.containsKey(name)) return
        lateinit var render: ADRender
        render = ADManager.getInstance().loadAd(name, object : AdCallbackWrap() {
            override fun onPosted(adStatus: AdState, description: String) {
                if (adStatus == AdState.LOAD_SUCCESS) cached[name] = render
            }
        })
    }

    fun cacheDefault() {
        AdConfigManager.get().getCachedConfig()?.positions?.forEach { cache(it.name) }
    }

    fun has(name: String) = cached.containsKey(name)

    /** Drops every ad loaded ahead, whatever the page's ignoreHome setting. */
    fun clear(ignoreHome: Boolean) = cached.clear()

    fun take(name: String): ADRender? = cached.remove(name)

    companion object {
        val instance by lazy { AdCacheManager() }
    }
}
