package app.sdk.settings.display

/** Whether the app's logo stays off its pages. */
object BrandingPolicy {
    var hideLogo = false

    fun shouldHideLogo() = hideLogo
}
