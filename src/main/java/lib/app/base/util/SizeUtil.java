/*
 * Converts dp to whole pixels by the system density. For example, 10 dp at density 2.75 is 27.5,
 * which rounds to 28 px.
 */
package lib.app.base.util;

import android.content.res.Resources;

public final class SizeUtil {
    public static final SizeUtil INSTANCE = new SizeUtil();

    private SizeUtil() {
    }

    public int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
