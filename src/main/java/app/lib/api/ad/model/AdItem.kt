package app.lib.api.ad.model

import androidx.lifecycle.LifecycleOwner
import lib.common.ad.core.model.AdStyle

/** One request for the ad of a position, shown in the given style, given up after timeout ms. */
data class AdItem(val name: String, val style: AdStyle, val lifecycleOwner: LifecycleOwner?, val timeout: Long)
