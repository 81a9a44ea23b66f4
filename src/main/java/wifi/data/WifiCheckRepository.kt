package wifi.data

import android.content.Context
import app.common.network.wifi.info.ScanRequest
import com.lib.common.base.app.util.context.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wifi.model.WifiCheckItem
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

/**
 * The security check's three checks on the current access point. The probe address (a page that answers
 * 204 with no content) and the name that must not resolve come from the "wifi_check" settings.
 */
class WifiCheckRepository {
    private val settings get() = AppContext.get().getSharedPreferences("wifi_check", Context.MODE_PRIVATE)

    fun loadItems() = listOf(WifiCheckItem(1, "网络连接"), WifiCheckItem(2, "DNS/网页劫持"), WifiCheckItem(3, "WiFi加密"))

    /** The internet answers the probe at all. */
    suspend fun checkNetwork(request: ScanRequest?) = withContext(Dispatchers.IO) { request != null && probe() > 0 }

    /** The probe comes back untouched (204, no redirect or page put in its place), and a name that doesn't exist doesn't resolve. */
    suspend fun checkHijack(request: ScanRequest?) = withContext(Dispatchers.IO) {
        request != null && probe() == HttpURLConnection.HTTP_NO_CONTENT &&
            runCatching { InetAddress.getByName(settings.getString("absent_host", ABSENT_HOST)) }.isFailure
    }

    /** The access point encrypts with WPA/WPA2/WPA3 (not open, not WEP). */
    fun checkSecurity(request: ScanRequest?) =
        request != null && !request.capabilities.contains("WEP") && Regex("WPA|RSN|SAE|EAP|OWE").containsMatchIn(request.capabilities)

    /** The probe's HTTP status, or -1 when nothing answered. */
    private fun probe() = runCatching {
        val connection = URL(settings.getString("probe_url", PROBE_URL)).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }.getOrDefault(-1)

    private companion object {
        const val PROBE_URL = "http://connectivitycheck.gstatic.com/generate_204"
        const val ABSENT_HOST = "wifi-check.invalid"
        const val TIMEOUT_MS = 5000
    }
}
