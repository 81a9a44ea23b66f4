package app.suite.tools.device

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import com.lib.common.base.app.util.context.AppContext

/** Stops the other apps that run in the background, which heat the phone and hold memory. */
object Cooler {
    fun refresh() {
        val context = AppContext.get()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses.orEmpty()
            .filter { it.importance >= RunningAppProcessInfo.IMPORTANCE_SERVICE }
            .flatMap { it.pkgList.orEmpty().asList() }
            .filter { it != context.packageName }
            .distinct()
            .forEach(manager::killBackgroundProcesses)
    }
}
