/*
 * Forwards each message to android.util.Log at the level its method names, and returns Log's
 * result.
 */
package lib.common.open.util

import android.util.Log

/** The log of the ad parts. */
object AdLogger {
    fun debug(tag: String, msg: String) = Log.d(tag, msg)

    fun info(tag: String, msg: String) = Log.i(tag, msg)

    fun warn(tag: String, msg: String) = Log.w(tag, msg)

    fun error(tag: String, msg: String) = Log.e(tag, msg)
}
