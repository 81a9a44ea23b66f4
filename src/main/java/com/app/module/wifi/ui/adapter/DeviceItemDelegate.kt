/*
 * Fills a device-list row: getLayoutId names the row layout and onBind writes the device's IPv4
 * address into its text view.
 */
package com.app.module.wifi.ui.adapter

import com.app.module.wifi.entity.DeviceInfo
import com.vellafen.common.ui.BaseItemBinder
import com.vellafen.module.wifi.R
import com.vellafen.module.wifi.databinding.WifiItemWifiDeviceBinding

/** One row of a device list: the device's address. */
class DeviceItemDelegate : BaseItemBinder<DeviceInfo, WifiItemWifiDeviceBinding>() {
    override fun getLayoutId() = R.layout.wifi_item_wifi_device

    override fun onBind(binding: WifiItemWifiDeviceBinding, item: DeviceInfo) {
        binding.deviceIpTv.text = item.ip
    }
}
