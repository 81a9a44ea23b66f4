/*
 * Checks the Wi-Fi network: getWifiInfo reads the current network, and startScan probes every host
 * address of the device's subnet, publishing the growing list in deviceList. When the scan ends it
 * fires checkCallback and the result (backEvent), stores the list in the activity's
 * LandingViewModel and opens the landing route, which reads it there.
 */
package com.app.module.wifi.ui.check

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ad.result.ApiResult
import app.common.network.wifi.info.WifiInfoHelper
import app.suite.framework.ext.launch
import app.suite.framework.ui.base.BaseViewModel
import com.app.core.ui.landing.LandingViewModel
import com.app.core.ui.landing.LandingViewModelFactory
import com.app.core.wifi.model.WifiInfo
import com.app.lib.util.RouteUtil
import com.app.module.wifi.entity.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import lib.app.base.ext.ContextExt
import java.net.Inet4Address
import java.net.InetAddress
import java.nio.ByteBuffer

/** The network check: the Wi-Fi it runs on, then a scan of that network's addresses for devices. */
class NetworkCheckViewModel : BaseViewModel() {
    class HeaderInfo(title: String) {
        val title = MutableLiveData(title)
    }

    val headerInfo = HeaderInfo("网络检测")
    val backEvent get() = resultLiveData()
    val deviceList = MutableLiveData<List<DeviceInfo>>()
    var checkCallback: ((Boolean) -> Unit)? = null
    var type = 0

    fun getWifiInfo(): LiveData<ApiResult<WifiInfo>> {
        val wifi = WifiInfoHelper.getInstance().getCurrentWifi()
        return MutableLiveData(if (wifi != null) ApiResult.success(WifiInfo(wifi.ssid)) else ApiResult.failure("请先连接WiFi"))
    }

    /** Probes every address of the Wi-Fi's subnet (off the main thread), lists the ones that answer, then opens the result page. */
    fun startScan(context: Context) = launch {
        val found = ArrayList<DeviceInfo>()
        // The empty list goes out first so the page clears any older result.
        deviceList.value = found
        // All probes are started before any is awaited, so they run side by side on the IO threads
        // and are read back in address order.
        withContext(Dispatchers.IO) { subnetHosts(context) }.map { ip ->
            ip to async(Dispatchers.IO) { runCatching { InetAddress.getByName(ip).isReachable(PROBE_TIMEOUT_MS) }.getOrDefault(false) }
        }.forEach { (ip, answered) ->
            if (answered.await()) {
                found.add(DeviceInfo(ip))
                deviceList.value = ArrayList(found)
            }
        }
        checkCallback?.invoke(true)
        resultLiveData().value = true
        // Set before navigating, on the activity-scoped model, so the landing page finds the list
        // under "list".
        ViewModelProvider(ContextExt.findActivity(context), LandingViewModelFactory()).get(LandingViewModel::class.java)
            .bundle = Bundle().apply { putParcelableArrayList("list", found) }
        RouteUtil.navigate(context, "/wifi/fragment/landing_network_check", null)
    }

    /** The host addresses of the active network's IPv4 subnet; a network wider than /24 is scanned in the device's /24. */
    private fun subnetHosts(context: Context): List<String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No IPv4 address on the active network yields no hosts; the scan then finds nothing but
        // still opens the result page.
        val link = cm.getLinkProperties(cm.activeNetwork)?.linkAddresses?.firstOrNull { it.address is Inet4Address }
            ?: return emptyList()
        val hostBits = 32 - maxOf(link.prefixLength, 24)
        val base = ByteBuffer.wrap(link.address.address).int and (-1 shl hostBits)
        // With the prefix clamped to at least 24 (a /20 scans as a /24), 8 host bits give offsets
        // 1 to 254 and a /26 gives 1 to 62, skipping offsets 0 and all-ones.
        return (1 until (1 shl hostBits) - 1).map {
            InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(base + it).array()).hostAddress!!
        }
    }

    private companion object {
        const val PROBE_TIMEOUT_MS = 1000
    }
}

class NetworkCheckViewModelFactory : ViewModelProvider.NewInstanceFactory()
