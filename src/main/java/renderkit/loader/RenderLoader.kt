package renderkit.loader

import com.ads.core.module.ad.AdRender
import io.reactivex.rxjava3.core.Observable

/** Takes the renders a source gives. */
object RenderLoader {
    fun load(source: Observable<AdRender<*>>, onRender: (AdRender<*>) -> Unit) = source.subscribe(onRender)
}
