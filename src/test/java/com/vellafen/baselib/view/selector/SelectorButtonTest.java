package com.vellafen.baselib.view.selector;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectorButtonTest {

    @Test
    public void dimsWhilePressedOrSelected() {
        SelectorButton button = new SelectorButton(RuntimeEnvironment.getApplication());
        button.setPressed(true);
        assertEquals(0.8f, button.getAlpha(), 0f);
        button.setPressed(false);
        assertEquals(1f, button.getAlpha(), 0f);
        button.setSelected(true);
        assertEquals(0.8f, button.getAlpha(), 0f);
    }
}
