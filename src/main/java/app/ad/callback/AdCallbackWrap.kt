/*
 * Adapts the ad SDK's status listener. Each callback logs the milliseconds since construction.
 * Where a callback maps to a state, it calls post, which records that state in status and hands it
 * to the subclass's onPosted on the main thread through launchAd. Load completion is tracked apart
 * from status, through postLoadEnd and markLoadEnded.
 */
package app.ad.callback

import app.ad.base.AdScope
import app.ad.base.launchAd
import lib.common.open.util.AdLogger
import lib.common.ad.core.model.AdState
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADRender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns SDK status callbacks into AdState posts, which subclasses receive through onPosted on the
 * main thread.
 */
abstract class AdCallbackWrap : ADRender.StatusListener, AdScope {

    @Volatile
    private var loadEnded: Boolean = false
    /**
     * Construction time in milliseconds, used only to log how long after creation each callback
     * arrived.
     */
    private val createTime = System.currentTimeMillis()
    var status = AdState.NORMAL
        private set

    abstract fun onPosted(adStatus: AdState, description: String)

    fun hasStatus(adStatus: AdState): Boolean {
        return status.contains(adStatus)
    }

    val isShowSuccess: Boolean
        get() = hasStatus(AdState.SHOW_SUCCESS)

    val isClosed: Boolean
        get() = hasStatus(AdState.CLOSE)

    val isLoadSuccess: Boolean
        get() = hasStatus(AdState.LOAD_SUCCESS)

    val isLoadEnded: Boolean
        get() = loadEnded

    /**
     * Sets status without posting, so a later onClose finds status already CLOSE and its post is
     * dropped as a repeat.
     */
    open fun close() {
        status = AdState.CLOSE
    }

    /**
     * status changes at once on the caller's thread, while onPosted runs later on the main thread,
     * so checks such as isShowSuccess can see a state before the subclass hears of it. Only the
     * latest state is kept, so two onShow calls in a row give one SHOW_SUCCESS post, while two
     * onClicked calls give two CLICK posts.
     */
    fun post(adStatus: AdState, description: String = "") {
        if (adStatus != AdState.CLICK && status == adStatus) {
            AdLogger.debug(
                "AdCallbackWrap",
                "post error: 状态重复, adStatus:$adStatus"
            )
            return
        }
        this.status = adStatus
        launchAd {
            withContext(Dispatchers.Main) {
                onPosted(adStatus, description)
            }
        }
    }

    /**
     * The base version ignores loaded and only sets the flag read by isLoadEnded.
     */
    open fun markLoadEnded(loaded: Boolean) {
        loadEnded = true
    }

    fun postLoadEnd(loaded: Boolean) {
        launchAd {
            withContext(Dispatchers.Main) {
                markLoadEnded(loaded)
            }
        }
    }

    override fun onClicked() {
        AdLogger.debug(
            "AdCallbackWrap",
            "onClicked: 点击[${System.currentTimeMillis() - createTime}ms]"
        )
        post(AdState.CLICK)
    }

    override fun onClose() {
        AdLogger.debug(
            "AdCallbackWrap",
            "onClose: 关闭[${System.currentTimeMillis() - createTime}ms]"
        )
        post(AdState.CLOSE)
    }

    override fun onLoadEnd(success: Boolean) {
        AdLogger.debug(
            "AdCallbackWrap",
            "onLoadEnd: 加载结束[$success][${System.currentTimeMillis() - createTime}ms]"
        )
        // A failed load posts LOAD_FAILED, while a successful one posts nothing here because
        // LOAD_SUCCESS comes from onLoaded; both cases then mark the load ended.
        if (!success) {
            post(AdState.LOAD_FAILED)
        }
        postLoadEnd(success)
    }

    /**
     * Only logs; the failure state is posted by onLoadEnd.
     */
    override fun onLoadError(adError: ADError?) {
        AdLogger.debug(
            "AdCallbackWrap",
            "onLoadError: 加载错误[${System.currentTimeMillis() - createTime}ms], adError:$adError"
        )
    }

    override fun onLoaded() {
        AdLogger.debug(
            "AdCallbackWrap",
            "onLoaded: 加载成功[${System.currentTimeMillis() - createTime}ms]"
        )
        post(AdState.LOAD_SUCCESS)
    }

    override fun onLoading() {
        AdLogger.debug(
            "AdCallbackWrap",
            "onLoading: 加载中[${System.currentTimeMillis() - createTime}ms]"
        )
    }

    override fun onOpenError(adError: ADError?) {
        AdLogger.debug(
            "AdCallbackWrap",
            "onOpenError: 打开失败[${System.currentTimeMillis() - createTime}ms], adError:$adError"
        )
        // Skipped while status still reports SHOW_SUCCESS, so a late open error does not overwrite
        // a shown ad's state.
        if (!isShowSuccess) {
            post(AdState.SHOW_FAILED)
        }
    }

    override fun onReward() {
        AdLogger.debug(
            "AdCallbackWrap",
            "onReward: 奖励[${System.currentTimeMillis() - createTime}ms]"
        )
        post(AdState.REWARD)
    }

    override fun onShow() {
        AdLogger.debug(
            "AdCallbackWrap",
            "onShow: 显示[${System.currentTimeMillis() - createTime}ms]"
        )
        post(AdState.SHOW_SUCCESS)
    }
}
