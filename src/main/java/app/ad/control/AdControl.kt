package app.ad.control

/** Switches of the ad parts. */
object AdControl {
    var cacheAble = true

    fun getInstance() = this

    fun isCacheAble() = cacheAble
}
