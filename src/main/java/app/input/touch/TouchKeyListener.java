/*
 * Implements both key and touch listeners as no-ops: each callback returns false, so the view
 * never consumes the event and it reaches other handlers.
 */
package app.input.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * 同时处理触摸和键盘
 */
public class TouchKeyListener implements View.OnKeyListener, View.OnTouchListener {

    public void performAction() {
        throw null;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
