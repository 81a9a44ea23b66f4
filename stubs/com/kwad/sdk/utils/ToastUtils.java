// Stand-in for the ad SDK's toasts.
package com.kwad.sdk.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showNetworkErrorToast(Context context) {
        Toast.makeText(context, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    public static void showServerErrorToast(Context context) {
        Toast.makeText(context, "服务器错误，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
