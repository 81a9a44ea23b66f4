/*
 * Sets a view's background from a color resource, resolved against the view's own context.
 */
package u.b.a;

import android.view.View;

import androidx.core.content.ContextCompat;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
