package app.lib.api.ad.model

import android.graphics.Bitmap
import android.view.View
import com.vimedia.ad.common.NativeAd

/** A native ad as its views show it; the close button calls [closeListener]. */
class AdNativeData(val nativeAd: NativeAd, var closeListener: View.OnClickListener? = null) {
    val type: Int get() = nativeAd.type
    val view: View? get() = nativeAd.view
    val imageList: List<String>? get() = nativeAd.imageList
    val title: String? get() = nativeAd.title
    val buttonText: String? get() = nativeAd.buttonText
    val iconUrl: String? get() = nativeAd.iconUrl
    val logoBitmap: Bitmap? get() = nativeAd.adLogo
}
