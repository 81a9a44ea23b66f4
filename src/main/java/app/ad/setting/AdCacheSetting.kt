package app.ad.setting

/** The positions whose ads are loaded ahead; null caches every configured position. */
class AdCacheSetting {
    private var cacheList: List<String>? = null

    fun getCacheList() = cacheList

    fun setCacheList(list: List<String>?) {
        cacheList = list
    }

    companion object {
        val instance by lazy { AdCacheSetting() }
    }
}
