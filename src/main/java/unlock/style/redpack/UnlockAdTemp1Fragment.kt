/*
 * Shows an unlock ad through one of two paths, selected by AdConfig.isLoaderApi. The loader path
 * builds a render source from adMeta, binds the render into the ad container and observes its
 * state LiveData. The other path requests the "game_mfzs" placement through AdLoader.showAd and
 * reacts to its status callback. onActivityCreated first starts a three-second timeout that closes
 * the page, and the first callback from either path cancels it. Progress is reported through
 * analyse: 0 when the load starts, 1 on show, 2 on click or close, and 3 when the user taps the
 * close button.
 */
package unlock.style.redpack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.Observer
import lib.adsdk.core.manager.AdManager
import lib.common.ad.core.container.AdContainer
import com.ads.core.meta.AdMeta
import com.vellafen.vestwifi.R
import com.ads.core.module.ad.AdRender
import lib.common.ad.core.model.AdState
import lib.common.open.util.AdLogger
import unlockres.databinding.UlLayoutUnlockTemp1Binding
import unlock.AdConfig
import lib.common.ad.core.model.AdStyle
import lib.common.ad.core.model.AdStatus
import lib.common.ad.loader.AdLoader
import renderkit.analyse.Analyse
import renderkit.loader.RenderLoader
import app.res.dimen.ui.AdHostActivity
import app.res.dimen.ui.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * @description 模板1：根据配置通过渲染加载器或游戏广告SDK展示解锁广告
 */
class UnlockAdTemp1Fragment : BaseFragment<UlLayoutUnlockTemp1Binding>() {
    /**
     * May be null; the render path then closes the page instead of loading.
     */
    private var adMeta: AdMeta? = null
    private var analyse: Analyse<Int>? = null

    // 为true时通过渲染加载器展示，否则通过游戏广告SDK展示
    private val useLoaderApi = AdConfig.isLoaderApi

    /**
     * The first non-null state cancels the timeout. SHOW_SUCCESS tracks 1, CLICK tracks 2, and later
     * states or ERROR close.
     */
    private fun observeAdState(b: AdRender<*>, job: Job) {
        // Null states are skipped, so they do not cancel the timeout. LOAD_FAILED closes the page
        // without tracking anything.
        b.stateLiveData().observe(viewLifecycleOwner, Observer<AdState> { s: AdState? ->
            if (s == null) return@Observer
            if (job.isActive) {
                job.cancel()
                AdLogger.debug("UnlockAdTemp1Fragment", "rp ad timeout cancelled")
            }
            when (s) {
                AdState.SHOW_SUCCESS -> {
                    binding.close.visibility = View.VISIBLE
                    analyse?.track(1)
                }
                AdState.CLICK -> {
                    analyse?.track(2)
                    closeActivity()
                }
                AdState.LOAD_FAILED -> closeActivity()
                else -> {
                    // Any other state at or past CLICK also ends the page.
                    if (s.isAtLeast(AdState.CLICK)) closeActivity()
                }
            }
        })
    }

    /**
     * Closes the host without any ad-cache clearing.
     */
    fun closeActivity() {
        val host = activity as? AdHostActivity
        host?.apply { closeHost() } ?: activity?.finish()
    }

    /**
     * Every SDK callback cancels the timeout first, even NORMAL. Click and close both track 2.
     */
    private fun loadGameAd(timeoutJob: Job) {
        // Tracks 0 before the request, so a later 1 or 2 always follows a 0.
        analyse?.track(0)
        // The container is not tagged here, unlike on the render path.
        AdLoader.instance.showAd("game_mfzs", AdStyle.SIMPLE, AdContainer(binding.adContainer), this, false) { status: AdStatus ->
            if (timeoutJob.isActive) {
                timeoutJob.cancel()
                AdLogger.debug("UnlockAdTemp1Fragment", "rp ad timeout cancelled")
            }
            when (status.state) {
                AdState.SHOW_SUCCESS -> {
                    binding.close.visibility = View.VISIBLE
                    analyse?.track(1)
                }
                AdState.CLICK -> {
                    analyse?.track(2)
                    closeActivity()
                }
                AdState.CLOSE -> {
                    analyse?.track(2)
                    closeActivity()
                }
                AdState.LOAD_FAILED, AdState.SHOW_FAILED -> closeActivity()
                // States not listed below do nothing beyond cancelling the timeout.
                AdState.NORMAL -> closeActivity()
                else -> {
                }
            }
        }
    }

    /**
     * @return return true on error case
     */
    private fun loadRenderAd(timeoutJob: Job): Boolean {
        // Returns true when there is no meta, after closing the page.
        val meta = adMeta ?: run {
            closeActivity()
            AdLogger.error("UnlockAdTemp1Fragment", "rp ad meta is null")
            return true
        }
        analyse?.track(0)

        // A null render source also closes the page and returns true.
        AdManager.createRenderSource(requireContext(), meta)?.also { s ->
            RenderLoader.load(s) { r: AdRender<*> ->
                binding.adContainer.also { f ->
                    val container = AdContainer(f)
                    f.setTag(R.id.ad_item_container, container)
                    // The render is bound to the tagged container before its states are observed.
                    r.bind(container, viewLifecycleOwner)
                }
                observeAdState(r, timeoutJob)
            }
        } ?: run {
            closeActivity()
            AdLogger.error("UnlockAdTemp1Fragment", "rp no loader found for meta (${meta})")
            return true
        }
        // False means the request was started; its result arrives later through observeAdState.
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UlLayoutUnlockTemp1Binding {
        val b = UlLayoutUnlockTemp1Binding.inflate(inflater, container, false)
        // The listener is set in createBinding, so it is active before any ad loads; the button
        // becomes visible on SHOW_SUCCESS.
        b.close.setOnClickListener {
            analyse?.track(3)
            closeActivity()
        }
        return b
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // For example, if the first ad state arrives at 1.2 s the job is cancelled; if none
        // arrives by 3 s, the page closes.
        val timeoutJob = pageScope().launch {
            delay(3000)
            if (isActive) {
                AdLogger.warn("UnlockAdTemp1Fragment", "rp ad load timeout [${3000}]")
                closeActivity()
            }
        }
        // The game SDK path is used only when the loader API is off.
        if (useLoaderApi.not()) {
            loadGameAd(timeoutJob)
        } else if (loadRenderAd(timeoutJob)) {
            return
        }
    }

    companion object {
        /**
         * adMeta and analyse are plain fields set here, not arguments.
         */
        fun newInstance(adMeta: AdMeta?, analyse: Analyse<Int>): UnlockAdTemp1Fragment {
            return UnlockAdTemp1Fragment().apply {
                this.adMeta = adMeta
                this.analyse = analyse
            }
        }
    }
}
