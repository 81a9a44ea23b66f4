package com.tz.gg.zz.adsmodule

import android.content.Context
import com.ads.core.meta.AdMeta
import com.ads.core.module.ad.AdRender
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Observable

/** One ad network, found by its route "/adcomp/ads/<n>". */
interface AdComponent : IProvider {
    fun loadAd(context: Context, metadata: AdMeta): Observable<AdRender<*>>
}
