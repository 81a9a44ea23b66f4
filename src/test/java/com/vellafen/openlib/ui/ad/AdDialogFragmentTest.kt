/*
 * Shows AdDialogFragment in a plain FragmentActivity and records every AdState its callback
 * reports, in order, in states. An ad is offered to ADManager under a name before the dialog asks
 * for it. The tests check the shown layout and the order of states through dismissal. They also
 * cover opening through the ARouter route with the name as an argument, and that a missing ad or a
 * null name ends with the dialog dismissed.
 */
package com.vellafen.openlib.ui.ad

import ad.waitFor
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.NativeAd
import lib.common.ad.core.model.AdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val states = ArrayList<AdState>()

    /**
     * The callback is attached before show, so no state reported while showing is missed.
     */
    private fun open(name: String?) = AdDialogFragment.companion.newInstance(name).withAdCallback { states += it }
        .also { it.show(activity.supportFragmentManager, "ad") }

    @Test
    fun showsTheAdThenReportsCloseOnDismiss() {
        // The ad is offered before the dialog opens.
        ADManager.getInstance().offerAd("dlg_full", NativeAd(1, "Tea", "Hot", null, null, "Go"))
        val dialog = open("dlg_full")
        waitFor { AdState.SHOW_SUCCESS in states }
        assertEquals(View.VISIBLE, dialog.binding.adLayout.visibility)
        assertEquals(View.GONE, dialog.binding.loadingLayout.visibility)
        assertEquals(1, dialog.binding.adLayout.childCount)
        dialog.dismiss()
        // CLOSE is already in the list straight after dismiss, with no wait.
        assertEquals(listOf(AdState.LOAD_SUCCESS, AdState.SHOW_SUCCESS, AdState.CLOSE), states)
    }

    @Test
    fun opensThroughItsRouteWithItsAdName() {
        ADManager.getInstance().offerAd("dlg_route", NativeAd(1, "Tea", "Hot", null, null, "Go"))
        val dialog = ARouter.getInstance().build("/open/dialog/ad").withString("ad_name", "dlg_route").navigation() as AdDialogFragment
        // The route puts ad_name into the fragment's arguments.
        assertEquals("dlg_route", dialog.requireArguments().getString("ad_name"))
        dialog.withAdCallback { states += it }.show(activity.supportFragmentManager, "ad")
        waitFor { AdState.SHOW_SUCCESS in states }
        assertEquals(1, dialog.binding.adLayout.childCount)
    }

    @Test
    fun withoutAnAdOrANameItDismisses() {
        val dialog = open("dlg_none")
        waitFor { states.isNotEmpty() && !dialog.isAdded }
        // An unknown name reports only LOAD_FAILED before the dialog is gone.
        assertEquals(listOf(AdState.LOAD_FAILED), states)
        states.clear()
        val unnamed = open(null)
        waitFor { !unnamed.isAdded }
        // A null name reports only CLOSE and leaves no dialog showing.
        assertEquals(listOf(AdState.CLOSE), states)
        assertFalse(unnamed.showsDialog && unnamed.dialog?.isShowing == true)
    }
}
