package app.common.module.wifi.event

import lib.app.module.common.tool.log.LogUtil

/** The Wi-Fi pages' usage events, written to the app log. */
object WifiEvents {
    private fun on(event: String) = LogUtil.log("WifiEvents", event)

    fun onBack() = on("network_check_back")

    fun onSecurityCheckShow() = on("security_check_show")

    fun onSecurityCheckBack() = on("security_check_back")

    fun onSignalBoostShow() = on("signal_boost_show")

    fun onSignalBoostBack() = on("signal_boost_back")
}
