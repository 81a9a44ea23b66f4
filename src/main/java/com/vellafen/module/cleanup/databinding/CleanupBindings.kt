/*
 * Each binding looks up its views by id once, when it is built; find throws if an id is missing
 * from the layout. Screens with a title bar also wrap the shared header found under header_layout.
 * Two bindings cast the layout root, which is itself the view they need, and the rest hold no
 * views at all.
 */
package com.vellafen.module.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.base.databinding.BaseLayoutHeaderBinding
import com.vellafen.module.cleanup.R

// The cleanup module's layout bindings (built by its DataBinderMapperImpl): each holds the views its screen reads.

private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/**
 * The 0 passed to ViewDataBinding is the number of observed fields, and none of these bindings
 * observes any.
 */
class CleanupFragmentCleanJunkBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    /**
     * BaseLayoutHeaderBinding.of finds the title bar under header_layout, so this layout must
     * include it under that id.
     */
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val cleanJunkSizeTv = root.find<TextView>(R.id.clean_junk_size_tv)
    @JvmField val cleanJunkUnitTv = root.find<TextView>(R.id.clean_junk_unit_tv)
    @JvmField val cleanJunkTipTv = root.find<TextView>(R.id.clean_junk_tip_tv)
    /**
     * The type argument sets the property's type, so a view of another class under that id fails
     * its cast when the binding is built.
     */
    @JvmField val animationView = root.find<LottieAnimationView>(R.id.animation_view)
}

/**
 * Built like the junk-clean binding: a header, three texts and a Lottie view, all found by id at
 * construction.
 */
class CleanupFragmentCoolDownBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val coolDownTemperatureTv = root.find<TextView>(R.id.cool_down_temperature_tv)
    @JvmField val coolDownNameTv = root.find<TextView>(R.id.cool_down_name_tv)
    @JvmField val coolDownDescTv = root.find<TextView>(R.id.cool_down_desc_tv)
    @JvmField val coolDownLottieView = root.find<LottieAnimationView>(R.id.cool_down_lottie_view)
}

/**
 * Same pattern again, with a header, two texts and a Lottie view.
 */
class CleanupFragmentRocketBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    @JvmField val headerLayout = BaseLayoutHeaderBinding.of(c, root)
    @JvmField val rocketNameTv = root.find<TextView>(R.id.rocket_name_tv)
    @JvmField val rocketDescTv = root.find<TextView>(R.id.rocket_desc_tv)
    @JvmField val rocketLottieView = root.find<LottieAnimationView>(R.id.rocket_lottie_view)
}

class CleanupFragmentFileMenuBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    /**
     * The whole layout is the list, so the root is cast instead of searched; a root of any other
     * type throws ClassCastException.
     */
    @JvmField val fileRv: RecyclerView = root as RecyclerView
}

class CleanupItemFileMenuBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    /**
     * The row is a single TextView, so the root is the title view itself; FileMenuItemBinder
     * writes each item's title into it.
     */
    @JvmField val fileMenuTitleTv: TextView = root as TextView
}

// Layouts of the module's other pages, which no code of this program reads.
class CleanupFragmentBizLoadingBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentHomeBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentHomeHeaderBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentJunkDetailBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentNetworkSpeedBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentPointBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentPointToolBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupFragmentPowerSaveBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupItemJunkDetailChildBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupItemJunkDetailParentBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupItemPointBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
class CleanupLayoutHomeContentBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0)
