/*
 * Checks that SelectorButton can be built by LayoutInflater from an empty attribute set and that
 * its alpha follows its state: 0.8 while pressed, 1 again once released, and 0.8 while selected.
 * Alpha is compared exactly, with a tolerance of zero.
 */
package com.vellafen.baselib.view.selector;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectorButtonTest {

    @Test
    public void inflatesFromALayoutAndDimsWhilePressedOrSelected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SelectorButton button = (SelectorButton) LayoutInflater.from(context).createView(context,
                SelectorButton.class.getName(), null, Robolectric.buildAttributeSet().build());
        button.setPressed(true);
        assertEquals(0.8f, button.getAlpha(), 0f);
        button.setPressed(false);
        assertEquals(1f, button.getAlpha(), 0f);
        button.setSelected(true);
        assertEquals(0.8f, button.getAlpha(), 0f);
    }
}
