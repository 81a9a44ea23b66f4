package app.lib.impl.ad.render

import app.ad.nativeview.SimpleNativeAdView
import app.ad.nativeview.TipNativeAdView
import app.lib.api.ad.model.AdNativeData
import com.ads.core.module.ad.AdRender
import com.vimedia.ad.common.ADRender
import com.vimedia.ad.common.NativeAd
import lib.common.ad.core.model.AdStyle

/** Shows a network's native ad in its container: a tip row for TIP, else the picture card. */
class NativeAdRender(private val ad: NativeAd, private val listener: ADRender.StatusListener) : AdRender<NativeAd>() {
    override fun onBind() {
        val container = container ?: return
        val context = container.container.context
        val view = if (adItem?.style == AdStyle.TIP) TipNativeAdView(context, null, 0) else SimpleNativeAdView(context, null, 0)
        container.addView(view)
        view.setData(AdNativeData(ad) { listener.onClose() })
    }
}
