package app.lib.impl.ad.load

import android.os.Handler
import android.os.Looper
import app.lib.impl.task.LoadTask

/** Runs the ad loads one after another on the main thread, in the order they came. */
class AdLoaderManager {
    private val main = Handler(Looper.getMainLooper())

    fun enqueue(task: LoadTask) {
        main.post(task::startLoad)
    }

    companion object {
        val instance by lazy { AdLoaderManager() }
    }
}
