/*
 * Lets Java code set a click listener from a Kotlin lambda, which each click calls with the
 * clicked view.
 */
package app.core.util.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExt {
    private ViewExt() {
    }

    public static void setClickListener(View view, Function1<? super View, Unit> block) {
        view.setOnClickListener(block::invoke);
    }
}
