package com.vellafen.vestwifi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.common.base.app.util.context.AppContext;

import java.lang.reflect.Method;

/** The app: ARouter with its route tables, and WorkManager made on first use with the default setup. */
public class App extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.set(this);
        ARouter.init(this);
        registerRoutes();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * Registers the route tables by their names, as ARouter's register plugin would: arouter-compiler's for module
     * "app" and ARouter's own (its autowired and interceptor services). ARouter can only find them itself by
     * scanning an APK's dex files.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[] {"app", "arouterapi"}) {
                for (String table : new String[] {"Root", "Providers", "Interceptors"}) {
                    register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
