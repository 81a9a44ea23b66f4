/*
 * Shows a check's status code as a Chinese label: 2 checking, 3 safe, 4 at risk; every other code,
 * 0 and 1 included, reads as waiting.
 */
package app.common.module.wifi.ui.binder

import com.vellafen.common.ui.BaseItemBinder
import com.vellafen.module.wifi.R
import com.vellafen.module.wifi.databinding.WifiItemSecurityCheckBinding
import wifi.model.WifiCheckItem

/** One row of the security check: the check's name and its state. */
class WifiCheckItemBinder : BaseItemBinder<WifiCheckItem, WifiItemSecurityCheckBinding>() {
    override fun getLayoutId() = R.layout.wifi_item_security_check

    override fun onBind(binding: WifiItemSecurityCheckBinding, item: WifiCheckItem) {
        binding.checkNameTv.text = item.name
        // A new status code needs a branch here, or it shows as waiting.
        binding.checkStateTv.text = when (item.status) {
            2 -> "检测中"
            3 -> "安全"
            4 -> "有风险"
            else -> "等待检测"
        }
    }
}
