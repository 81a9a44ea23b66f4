package com.lib.common.base.app.util.context;

import android.content.Context;

/** The application's context, set when the application starts. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static void set(Context app) {
        context = app;
    }

    public static Context get() {
        return context;
    }
}
