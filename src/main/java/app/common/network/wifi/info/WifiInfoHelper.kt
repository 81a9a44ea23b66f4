package app.common.network.wifi.info

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.lib.common.base.app.util.context.AppContext

/** Reads the current Wi-Fi connection from the system's services. */
class WifiInfoHelper private constructor() {

    /** The access point the device is connected to, or null when the active network is not Wi-Fi. */
    @Suppress("DEPRECATION")
    fun getCurrentWifi(): ScanRequest? {
        val context = AppContext.get().applicationContext
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (network == null || !network.isConnected || network.type != ConnectivityManager.TYPE_WIFI) return null
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo
        val capabilities = wifiManager.scanResults.firstOrNull { it.BSSID == info.bssid }?.capabilities.orEmpty()
        return ScanRequest(info.ssid.removeSurrounding("\""), info.bssid, capabilities)
    }

    companion object {
        private val helper by lazy { WifiInfoHelper() }

        fun getInstance() = helper
    }
}
