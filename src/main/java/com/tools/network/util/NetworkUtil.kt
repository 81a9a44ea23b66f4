/*
 * Maps the active network to a small code through the deprecated NetworkInfo API. It reads the
 * connectivity service from the context that AppContext holds.
 */
package com.tools.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager.*
import com.lib.common.base.app.util.context.AppContext

object NetworkUtil {

    /** The active network: 6 Wi-Fi; mobile by generation 2, 3, 4 or 5 (1 unknown); 0 none. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkType(): Int {
        // AppContext.set must have run first; with no context stored, this call throws.
        val cm = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> 0
            info.type == ConnectivityManager.TYPE_WIFI -> 6
            else -> when (info.subtype) {
                NETWORK_TYPE_UNKNOWN -> 1
                NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN, NETWORK_TYPE_GSM -> 2
                NETWORK_TYPE_LTE, NETWORK_TYPE_IWLAN -> 4
                // Any mobile subtype not named in these branches, such as UMTS or HSPA, falls to
                // 3.
                NETWORK_TYPE_NR -> 5
                else -> 3
            }
        }
    }
}
