/*
 * Each binding looks up its views by id once, when it is built; find throws if an id is missing.
 * Screens with a title bar wrap the shared header found under header_layout. The network-check
 * detail binding and the device row binding cast the layout root itself. The turbo-speed binding
 * also offers an inflate helper that goes through DataBindingUtil. The bindings at the end hold no
 * views.
 */
package com.vellafen.module.wifi.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.base.databinding.BaseLayoutHeaderBinding
import com.vellafen.module.wifi.R

// The wifi module's layout bindings (built by its DataBinderMapperImpl): each holds the views its screen reads.

private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/**
 * The count text and the list are separate children found by id, unlike the detail screen, whose
 * whole root is the list.
 */
class WifiFragmentNetworkCheckBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    /**
     * This layout must include the title bar as header_layout, because BaseLayoutHeaderBinding.of
     * looks it up there.
     */
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val wifiNameTv = root.find<TextView>(R.id.wifi_name_tv)
    @JvmField val lottieView = root.find<LottieAnimationView>(R.id.lottie_view)
    @JvmField val networkCheckCountTv = root.find<TextView>(R.id.network_check_count_tv)
    @JvmField val networkCheckRecycler = root.find<RecyclerView>(R.id.network_check_recycler)
}

/**
 * This binding does not call BaseLayoutHeaderBinding.of, so its layout need not include
 * header_layout.
 */
class WifiFragmentLandingNetworkCheckBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val contentDetailNameTv = root.find<TextView>(R.id.content_detail_name_tv)
    @JvmField val contentDetailDescTv = root.find<TextView>(R.id.content_detail_desc_tv)
}

class WifiFragmentNetworkCheckDetailBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    /**
     * The root is the list itself and is cast directly; a root of another type throws
     * ClassCastException when the binding is built.
     */
    @JvmField val detailRecycler: RecyclerView = root as RecyclerView
}

/**
 * A percentage text, a count text and a list, all found by id under the shared header.
 */
class WifiFragmentSecurityCheckBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val securityCheckPercentTv = root.find<TextView>(R.id.security_check_percent_tv)
    @JvmField val securityCheckCountTv = root.find<TextView>(R.id.security_check_count_tv)
    @JvmField val securityCheckRecycler = root.find<RecyclerView>(R.id.security_check_recycler)
}

/**
 * Only the header and one percentage text are read from this layout.
 */
class WifiFragmentSignalBoostBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val signalBoostPercentTv = root.find<TextView>(R.id.signal_boost_percent_tv)
}

/**
 * Holds the Lottie view, the network name text, and three images and three texts found by separate
 * ids. A view of the wrong class under any of these ids fails its cast when the binding is built.
 */
class WifiLayoutTurbospeedBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val ltWifiTurboMain = root.find<LottieAnimationView>(R.id.lt_wifi_turbo_main)
    @JvmField val tvTurboWifiName = root.find<TextView>(R.id.tv_turbo_wifi_name)
    @JvmField val ivTurboStep1 = root.find<ImageView>(R.id.iv_turbo_step1)
    @JvmField val ivTurboStep2 = root.find<ImageView>(R.id.iv_turbo_step2)
    @JvmField val ivTurboStep3 = root.find<ImageView>(R.id.iv_turbo_step3)
    @JvmField val tvTurboStep1 = root.find<TextView>(R.id.tv_turbo_step1)
    @JvmField val tvTurboStep2 = root.find<TextView>(R.id.tv_turbo_step2)
    @JvmField val tvTurboStep3 = root.find<TextView>(R.id.tv_turbo_step3)

    companion object {
        // Inflates wifi_layout_turbospeed and gets its binding from DataBindingUtil, so the app's
        // binding mapper must map that layout to this class. The attach flag works like
        // LayoutInflater's attachToParent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WifiLayoutTurbospeedBinding =
            DataBindingUtil.inflate(inflater, R.layout.wifi_layout_turbospeed, parent, attach)
    }
}

class WifiItemWifiDeviceBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    /**
     * The row is a single TextView, cast from the root rather than looked up by id.
     */
    @JvmField val deviceIpTv = root as TextView
}

/**
 * Each security-check row holds a name text and a state text, found by id inside the row.
 */
class WifiItemSecurityCheckBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val checkNameTv = root.find<TextView>(R.id.check_name_tv)
    @JvmField val checkStateTv = root.find<TextView>(R.id.check_state_tv)
}

// Layouts no screen of this program opens yet: their bindings hold no views.
class WifiDialogCommonBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiDialogConnectingBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiDialogInputPasswordBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiDialogMenuBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiFragmentDetailBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiFragmentWifiListBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiIncludeBtnBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemConnectingBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemDetailBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemDialogMenuBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemWifiDeviceDetailBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemWifiInfoBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemWifiInfoMoreBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiItemWifiStateBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiLayoutApShareBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiLayoutHeaderApBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class WifiLayoutSettingPerRequireBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
