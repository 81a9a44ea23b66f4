package com.tools.common.scene.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.network.wifi.info.WifiInfoHelper
import com.app.core.wifi.model.WifiInfo

/** The connection a page shows: the current Wi-Fi network, by its name. */
class ConnectionMonitor private constructor() {

    fun connectionInfo(): LiveData<WifiInfo> =
        MutableLiveData(WifiInfo(WifiInfoHelper.getInstance().getCurrentWifi()?.ssid.orEmpty()))

    companion object {
        private val monitor by lazy { ConnectionMonitor() }

        fun getInstance() = monitor
    }
}
