// Stand-in for Baidu mobads' permission switches (an ad service, not rebuilt).
package com.baidu.mobads;

public final class MobadsPermissionSettings {
    public static boolean readDeviceID, appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceID = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
