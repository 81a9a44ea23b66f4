package lib.adsdk.core.manager

import adcore.AdRenderParams
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.lib.api.ad.model.AdStatusListener
import com.ads.core.meta.AdMeta
import com.ads.core.module.ad.AdRender
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.zz.adsmodule.AdComponent
import io.reactivex.rxjava3.core.Observable
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdStyle
import lib.common.ad.loader.AdLoader
import java.util.concurrent.atomic.AtomicReference

/** The app-wide ad hub: it hears every ad's states. */
object AdManager {
    var statusListener: AdStatusListener? = null
    private val loader = AtomicReference<Interceptor?>()

    /** A loader the host program may hand in: it takes a position's ad before the app shows its own. */
    fun interface Interceptor {
        fun intercept(name: String, context: Context, target: Any, activity: Activity, callback: Any): Boolean
    }

    /** Holds the host's loader, none unless set. */
    fun loaderHolder(): AtomicReference<Interceptor?> = loader

    fun intercept(name: String, context: Context, target: Any, activity: Activity, callback: Any) =
        loader.get()?.intercept(name, context, target, activity, callback) == true

    /** The render of [meta]'s ad from the "api" network's component, which renders every ad type. */
    fun createRenderSource(context: Context, meta: AdMeta): Observable<AdRender<*>>? =
        (ARouter.getInstance().build("/adcomp/ads/4").navigation() as AdComponent?)?.loadAd(context, meta)

    fun loadAd(name: String, activity: Activity, params: AdRenderParams, onRender: (AdRender<*>) -> Unit) =
        show(name, AdStyle.values()[params.style], params.container, params.owner, onRender)

    fun loadAdInto(name: String, activity: Activity, container: AdContainer, owner: LifecycleOwner, onRender: (AdRender<*>) -> Unit) =
        show(name, AdStyle.FULL, container, owner, onRender)

    /** Shows the position's ad through AdLoader; [onRender] gets a render that carries the load's states. */
    private fun show(name: String, style: AdStyle, container: AdContainer, owner: LifecycleOwner, onRender: (AdRender<*>) -> Unit) {
        val states = object : AdRender<Unit>() {
            override fun onBind() {}
        }
        onRender(states)
        AdLoader.instance.showAd(name, style, container, owner, false) { states.report(it.state) }
    }
}
