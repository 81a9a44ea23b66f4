/*
 * Button that drops its alpha to 0.8 while pressed or selected and puts it back to 1.0 otherwise.
 * Both state setters pass their own flag to applyPressedAlpha, so the latest call decides:
 * releasing a press on a selected button restores full alpha.
 */
package com.vellafen.baselib.view.selector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;

public final class SelectorButton extends AppCompatButton {

    public SelectorButton(Context context) {
        this(context, null);
    }

    public SelectorButton(Context context, AttributeSet attrs) {
        // Defaults to the appcompat buttonStyle attribute so an inflated button takes the theme's
        // button style.
        this(context, attrs, R.attr.buttonStyle);
    }

    public SelectorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        applyPressedAlpha(pressed);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyPressedAlpha(selected);
    }

    // Dims the button while it is pressed or selected.
    public final void applyPressedAlpha(boolean pressed) {
        setAlpha(pressed ? 0.8f : 1f);
    }

}
