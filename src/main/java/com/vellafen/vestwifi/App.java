package com.vellafen.vestwifi;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.common.base.app.util.context.AppContext;

import java.lang.reflect.Method;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.set(this);
        ARouter.init(this);
        registerRoutes();
    }

    /**
     * Registers the route tables arouter-compiler wrote for module "app", and ARouter's own (its autowired and
     * interceptor services), by their names, as ARouter's register plugin would; ARouter can only find them itself by scanning an APK's dex files.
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
