package lib.adsdk.core.manager

import app.lib.api.ad.model.AdStatusListener

/** The app-wide ad hub: it hears every ad's states. */
object AdManager {
    var statusListener: AdStatusListener? = null
}
