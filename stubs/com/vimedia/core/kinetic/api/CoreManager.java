// Stand-in for vimedia's core SDK (a service, not rebuilt): holds the ad configuration it was given,
// null until then.
package com.vimedia.core.kinetic.api;

import com.vimedia.core.kinetic.config.ADConfig;

public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private ADConfig adConfig;

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(ADConfig config) {
        adConfig = config;
    }
}
