package adcore

import androidx.lifecycle.LifecycleOwner
import lib.common.ad.core.container.AdContainer

/** Where a position's ad is shown: its container, the owner it lives by, and its style (an AdStyle ordinal). */
class AdRenderParams(val container: AdContainer, val owner: LifecycleOwner, val style: Int)
