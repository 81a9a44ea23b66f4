package com.app.core.wifi.model

/** The Wi-Fi network the device is on, by name. */
class WifiInfo(val name: String)
