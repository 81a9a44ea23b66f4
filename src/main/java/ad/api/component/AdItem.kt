package ad.api.component

import android.content.Context
import android.view.View
import com.ads.api.sdk.ApiAdSdk
import com.ads.core.data.model.AdData
import com.ads.core.meta.AdMeta
import com.ads.core.module.ad.AdRender
import lib.common.ad.core.model.AdState

/** An ad of the "api" network: prepared from the network, then shown in the container it is bound to. */
abstract class AdItem(val context: Context, val meta: AdMeta) : AdRender<AdData>() {
    var data: AdData? = null
        private set
    val clickListener = View.OnClickListener { report(AdState.CLICK) }
    val buttonText: CharSequence?
        get() = data?.buttonText

    /** Takes the slot's ad from the network; without one, binding reports LOAD_FAILED. */
    fun prepare() {
        data = ApiAdSdk.fetch(meta.slotId)?.let { AdData(it.image, it.icon, it.title, it.desc, it.buttonText) }
    }

    abstract fun bindAd(ad: AdData)

    override fun onBind() {
        data?.let(::bindAd) ?: report(AdState.LOAD_FAILED)
    }
}
