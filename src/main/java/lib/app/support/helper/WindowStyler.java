/*
 * Helps screens draw under the status bar. apply makes the bar transparent and lets content lay
 * out behind it, while getStatusBarHeight gives the bar's height in pixels.
 */
package lib.app.support.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class WindowStyler {
    public static final WindowStyler INSTANCE = new WindowStyler();

    private WindowStyler() {
    }

    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing status_bar_height resource gives id 0, and the height is then 0.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** Lays the window out under a transparent status bar. */
    public void apply(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
