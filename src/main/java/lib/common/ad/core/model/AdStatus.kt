package lib.common.ad.core.model

import app.lib.api.ad.model.AdItem

/** One state an ad reached, with the ad it belongs to and a description of why. */
data class AdStatus(val item: AdItem?, val state: AdState, val desc: String = "")
