/*
 * Launches MainActivity with no extras on a fixed 360x780 dp screen, where it starts on
 * HomeFragment. Checks the home page's jump list and content area, and how the jump entries open
 * their routed screens with a type argument. Also checks the red envelope page's four menu views.
 * screen runs pending fragment transactions and returns whatever sits in android.R.id.content,
 * while idle drains the main looper for the screens' own posted work.
 */
package com.vellafen.vest.connectwifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.module.cleanup.ui.rocket.RocketFragment;
import com.vellafen.vest.connectwifi.ui.redEnvelope.WifiRedEnvelopeFragment;
import com.vellafen.vest.connectwifi.widget.FloatMenuView;
import com.vellafen.vestwifi.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.wifi.envelope.RedEnvelopeFragment;
import lib.app.base.util.SizeUtil;
import lib.app.wifi.feature.home.HomeContentFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HomeFragmentTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // setup runs the activity through create, start, resume and visible, and idle then runs
        // the work the home page posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void launchShowsHomeWithJumpEntriesAndContent() {
        HomeFragment home = (HomeFragment) screen();
        RecyclerView list = home.getBinding().jumpRecycler;
        // Nine jump entries, the first with the text 红包加速.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("红包加速", ((TextView) list.getChildAt(0)).getText().toString());
        Fragment content = home.getChildFragmentManager().findFragmentById(com.vellafen.vestwifi.R.id.content_layout);
        assertTrue(content instanceof HomeContentFragment);
        // The content area's height is fixed at 361 dp converted to pixels.
        assertEquals(SizeUtil.INSTANCE.dp2px(361), home.getBinding().contentLayout.getLayoutParams().height);
    }

    @Test
    public void tapOnJumpItemOpensItsRouteWithItsTypeAndBackReturnsHome() {
        RecyclerView list = ((HomeFragment) screen()).getBinding().jumpRecycler;
        // The third entry opens RocketFragment with type 1 in its arguments.
        list.getChildAt(2).performClick();
        assertTrue(screen() instanceof RocketFragment);
        assertEquals(1, screen().getArguments().getInt("type"));
        // The home list loses its adapter once the page is replaced, and going back sets a fresh
        // one with nine entries.
        assertNull(list.getAdapter());
        activity.onBackPressed();
        assertTrue(screen() instanceof HomeFragment);
        assertEquals(9, ((HomeFragment) screen()).getBinding().jumpRecycler.getAdapter().getItemCount());
    }

    @Test
    public void redEnvelopeMenuShowsOneTitledViewPerSceneAndATapLaunchesIt() {
        ((HomeFragment) screen()).getBinding().jumpRecycler.getChildAt(0).performClick();
        // Runs the red envelope page's posted work so its child content fragment is attached.
        idle();
        assertTrue(screen() instanceof WifiRedEnvelopeFragment);
        RedEnvelopeFragment content = (RedEnvelopeFragment) screen().getChildFragmentManager()
                .findFragmentById(com.vellafen.vestwifi.R.id.content_layout);
        FloatMenuView[] menu = {content.mChildBinding.gold1View, content.mChildBinding.gold2View,
                content.mChildBinding.gold3View, content.mChildBinding.gold4View};
        // The four menu views must carry these titles in this order.
        String[] titles = {"手机加速", "微信加速", "视频加速", "游戏加速"};
        for (int i = 0; i < menu.length; i++) {
            assertEquals(titles[i], menu[i].binding.floatTv.getText().toString());
        }
        // Detaching and re-attaching the first menu view must leave it with a single child, not a
        // second inflated copy.
        ViewGroup row = (ViewGroup) menu[0].getParent();
        int at = row.indexOfChild(menu[0]);
        row.removeView(menu[0]);
        row.addView(menu[0], at);
        assertEquals(1, menu[0].getChildCount());
        // The second menu view opens RocketFragment with type 24.
        menu[1].performClick();
        assertTrue(screen() instanceof RocketFragment);
        assertEquals(24, screen().getArguments().getInt("type"));
    }

    /** The screen shown once the pending fragment transactions ran; the screen's own work waits. */
    private Fragment screen() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
