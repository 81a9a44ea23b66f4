/*
 * Walks a context's chain of base contexts to the FragmentActivity that holds it.
 */
package lib.app.base.ext;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

public final class ContextExt {
    private ContextExt() {
    }

    /** The activity a context belongs to, or null. */
    public static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            // Unwraps one layer, such as a theme wrapper around the activity. A base that is not a
            // wrapper ends the loop with null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
