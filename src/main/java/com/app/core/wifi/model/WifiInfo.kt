package com.app.core.wifi.model

/** The Wi-Fi network the device is on, by name; pages that call it a title read the same name. */
class WifiInfo(val name: String) {
    val title: String get() = name
}
