package com.app.lib.util;

import android.view.View;

import app.core.util.view.ViewExt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Another name of {@link ViewExt#setClickListener}. */
public final class ClickUtil {
    private ClickUtil() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> block) {
        ViewExt.setClickListener(view, block);
    }
}
