package app.common.network.wifi.info

/** An access point: its name, its BSSID and the security it announces (a scan result's capabilities). */
class ScanRequest(val ssid: String, val bssid: String?, val capabilities: String) {
    override fun toString() = "ScanRequest(ssid=$ssid, bssid=$bssid, capabilities=$capabilities)"
}
