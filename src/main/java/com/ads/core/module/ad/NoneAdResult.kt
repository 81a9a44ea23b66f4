package com.ads.core.module.ad

import android.content.Context
import com.ads.core.meta.AdMeta
import lib.common.ad.core.model.AdState
import lib.common.open.util.AdLogger

/** The answer of a network that has no ad for the slot: binding it reports the failure. */
class NoneAdResult(val context: Context, val meta: AdMeta, val slotId: String, val reason: String) : AdRender<Unit>() {
    override fun onBind() {
        AdLogger.warn("NoneAdResult", "no ad for $slotId: $reason")
        report(AdState.LOAD_FAILED)
    }
}
