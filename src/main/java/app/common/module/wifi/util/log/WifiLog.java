package app.common.module.wifi.util.log;

import lib.app.module.common.tool.log.LogUtil;

/** Another name of {@link LogUtil}. */
public final class WifiLog {
    private WifiLog() {
    }

    public static void d(String tag, String message) {
        LogUtil.log(tag, message);
    }
}
