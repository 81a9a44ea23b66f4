/*
 * Reads the ad configuration from the core SDK and turns its positions into AdConfigData off the
 * main thread. It stores the result in AdRepository and then starts ad caching once. loadAdConfig
 * drives this flow: parseAdConfig feeds the stored ApiResult and startLoad reads it back, so
 * startLoad does nothing until a successful result is stored.
 */
package app.ad.config

import app.ad.base.AdScope
import app.ad.base.launchAd
import app.ad.cache.AdCacheManager
import app.ad.control.AdControl
import lib.common.open.util.AdLogger
import app.ad.model.AdConfigData
import app.ad.model.AdPositionData
import app.ad.repository.AdRepository
import app.ad.result.ApiResult
import app.ad.setting.AdCacheSetting
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.CoreManager
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AdConfigManager广告配置管理类
 *
 **/
class AdConfigManager : AdScope {

    private val cacheStarted = AtomicBoolean(false)

    /**
     * Runs when instance is first accessed, so the SDK parameter callback is registered before any
     * config load.
     */
    init {
        ADManager.getInstance().setADParamCallback(ADParamCallbacks.instance)
    }

    /**
     * Null when no result is stored yet or the stored result is a failure.
     */
    fun getCachedConfig(): AdConfigData? =
        AdRepository.getInstance().adConfigResult.value?.takeIf { it.isSuccess }?.data

    fun loadAdConfig() {
        AdLogger.debug("AdConfigManager", "loadAdConfig: ")
        launchAd {
            // Any exception from parsing, including the NullPointerExceptions parseAdConfig
            // throws, becomes a failure result, which is still stored before startLoad returns
            // early.
            val ret =  withContext(Dispatchers.Default) {
                try {
                    ApiResult.success(parseAdConfig(CoreManager.getInstance().adConfig))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiResult.failure(message = e.message)
                }
            }
            AdRepository.getInstance().adConfigResult.value = ret
            startLoad()
        }
    }

    /**
     * Throws for a null config or an empty position list, but skips null entries and entries
     * missing name, type or strategy. For example, three entries where one is null and one lacks a
     * strategy give a one-item AdConfigData. If every entry is skipped, the result is empty rather
     * than an error.
     */
    fun parseAdConfig(adConfig: ADConfig?): AdConfigData = (adConfig ?: throw NullPointerException("adConfig is null")).let {
        val positionList = it.positionList
        if (positionList == null || positionList.isEmpty()) {
            throw NullPointerException("adConfig.adPositionList is empty")
        }
        buildList {
            positionList.filterNotNull().forEach { ap ->
                if (ap.name != null && ap.type != null && ap.strategy != null) {
                    add(AdPositionData(ap.name, ap.type, ap.strategy))
                }
            }
        }.also {
            it.forEach { adData ->
                AdLogger.debug("AdConfigManager", "parseAdConfig: adData:$adData")
            }
        }.let(::AdConfigData)
    }

    /**
     * cacheStarted is set only after a successful config and a cacheAble check, so calls that
     * return early leave it false and a later call can still start caching.
     */
    fun startLoad() {
        if (cacheStarted.get()) {
            return
        }
        val response = AdRepository.getInstance().adConfigResult.value
        AdLogger.debug("AdConfigManager", "startLoad: response:${response?.isSuccess}")
        response?.takeIf { it.isSuccess } ?: return
        val cacheAble = AdControl.getInstance().isCacheAble()
        AdLogger.debug("AdConfigManager", "startLoad: cacheAble:${cacheAble}")
        if (!cacheAble) return
        cacheStarted.set(true)
        launchAd {
            // Waits five seconds, then caches each configured entry, or the default set when the
            // list is null or empty.
            delay(5000)
            val cacheList = AdCacheSetting.instance.getCacheList()
            if (cacheList.isNullOrEmpty()) AdCacheManager.instance.cacheDefault()
            //缓存
            else cacheList.forEach { AdCacheManager.instance.cache(it) }
        }
    }

    companion object {
        val instance by lazy { AdConfigManager() }

        fun get(): AdConfigManager = instance
    }
}
