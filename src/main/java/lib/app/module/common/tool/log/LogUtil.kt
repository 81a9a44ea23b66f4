/*
 * Sends debug messages to Logcat. The one-argument form tags them "App", and d does the same as
 * log.
 */
package lib.app.module.common.tool.log

import android.util.Log

/** The app's debug log. */
object LogUtil {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(message: String) = log("App", message)

    @JvmStatic
    fun d(tag: String, message: String) = log(tag, message)
}
