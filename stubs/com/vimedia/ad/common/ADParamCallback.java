// Stand-in for vimedia's ad parameter callback (an ad service, not rebuilt): the app's hook into the SDK.
package com.vimedia.ad.common;

public interface ADParamCallback {
}
