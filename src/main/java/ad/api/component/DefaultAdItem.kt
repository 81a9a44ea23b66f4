/*
 * Builds the default native card for an ad the base class has prepared: onBind hands the fetched
 * data to bindAd, which inflates the card into the bound container, fills its views and reports
 * the states around it.
 */
package ad.api.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import app.ad.binding.DefaultNativeBinding
import app.lib.api.image.ImageLoader
import com.ads.core.data.model.AdData
import com.ads.core.meta.AdMeta
import lib.common.ad.core.model.AdState

/** The default ad (type "-1"): picture, icon, title, description and button on the default card. */
class DefaultAdItem(context: Context, meta: AdMeta) : AdItem(context, meta) {
    override fun bindAd(ad: AdData) {
        // Without a bound container nothing is shown and no state is reported.
        val container = container ?: return
        report(AdState.ATTACH)
        val b = DefaultNativeBinding.inflate(LayoutInflater.from(context), container.container, false)
        val pic = ImageView(context)
        b.containerLayout.addView(pic)
        ImageLoader.instance.load(pic, ad.image)
        ImageLoader.instance.load(b.iconIv, ad.icon)
        b.titleTv.text = ad.title
        b.descTv.text = ad.desc
        b.btn.text = buttonText
        // The picture area, icon and button report CLICK through the shared listener; the title
        // and description do not.
        listOf(b.containerLayout, b.iconIv, b.btn).forEach { it.setOnClickListener(clickListener) }
        container.addView(b.root)
        report(AdState.SHOW_SUCCESS)
    }
}
