package app.ad.config

import com.vimedia.ad.common.ADParamCallback

/** The app's hook into the ad network. */
class ADParamCallbacks : ADParamCallback {
    companion object {
        val instance by lazy { ADParamCallbacks() }
    }
}
