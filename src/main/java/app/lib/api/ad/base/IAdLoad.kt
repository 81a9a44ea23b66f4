package app.lib.api.ad.base

import app.ad.model.AdPositionData
import lib.common.ad.core.container.AdContainer

/** One ad being loaded into a container; closing it ends it. */
interface IAdLoad {
    fun load(container: AdContainer): Boolean

    fun getName(): String

    fun getAdInfo(): AdPositionData

    fun close()
}
