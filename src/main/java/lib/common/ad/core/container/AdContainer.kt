package lib.common.ad.core.container

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vellafen.vestwifi.R

/**
 * The view an ad is shown in. The tag of the load that owns it lives on the view, so a later load
 * into the same view takes it over from an earlier one.
 */
open class AdContainer @JvmOverloads constructor(val container: ViewGroup, var lifecycleOwner: LifecycleOwner? = null) {

    fun addView(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    fun setTag(tag: String) = container.setTag(R.id.ad_load_tag, tag)

    fun matchesTag(tag: String) = container.getTag(R.id.ad_load_tag) == tag
}
