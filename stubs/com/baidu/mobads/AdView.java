// Stand-in for Baidu mobads' ad view (an ad service, not rebuilt): only the app id it was given.
package com.baidu.mobads;

import android.content.Context;

public final class AdView {
    private static String appSid;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public static String getAppSid() {
        return appSid;
    }
}
