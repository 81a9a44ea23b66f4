package unlock

/** How the unlock pages show their ad: true through the ad components' renders, else through AdLoader. */
object AdConfig {
    var isLoaderApi = false
}
