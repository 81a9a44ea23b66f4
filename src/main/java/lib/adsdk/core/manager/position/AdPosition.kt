package lib.adsdk.core.manager.position

/** An ad position, as an interceptor that takes its ad hears of it. */
object AdPosition {
    open class Callback(val adPosition: String)
}
