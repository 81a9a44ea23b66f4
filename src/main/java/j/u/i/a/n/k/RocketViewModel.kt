/*
 * Measures how much memory a boost frees. loadData records available memory, startScan runs
 * Cooler.refresh and stores the gain, and showResult reports it through the scene's notifier,
 * starts the scene and sets the result. setType must pick the scene first, and loadData must come
 * before startScan, because the calls share cleanupInfo, activityManager and the memory fields.
 */
package j.u.i.a.n.k

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.suite.framework.ext.launch
import app.suite.framework.ui.base.BaseViewModel
import app.core.scene.entry.manager.SceneManager
import app.core.scene.entry.SecurityScene
import app.suite.tools.device.Cooler
import com.app.common.util.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Boost: stops the background apps and tells how much memory that freed. */
class RocketViewModel : BaseViewModel() {
    private lateinit var cleanupInfo: SecurityScene
    private lateinit var activityManager: ActivityManager

    /** Free memory when the screen opened. */
    private var availMem = 0L
    private var freedMem = 0L

    /** Picks the scene (the boost function) the screen runs; an unknown one closes it. */
    fun setType(type: Int) {
        val scene = SceneManager.getInstance().getScene(type)
        if (scene == null) {
            // cleanupInfo stays uninitialized here, so getCleanupInfo and showResult may only be
            // called after a known type.
            resultLiveData().value = true
            return
        }
        cleanupInfo = scene
    }

    fun getCleanupInfo(): SecurityScene = cleanupInfo

    fun loadData(context: Context) {
        // Must run before startScan, since readAvailMem needs activityManager.
        activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        availMem = readAvailMem()
    }

    fun startScan(block: (Boolean) -> Unit) {
        launch {
            // Cooler.refresh runs on Dispatchers.IO, and available memory is read again only after
            // it returns.
            withContext(Dispatchers.IO) { Cooler.refresh() }
            // Freed memory is the rise since loadData, and a drop clamps to 0. For example, 800 MB
            // then 900 MB gives 100 MB; 800 MB then 750 MB gives 0.
            freedMem = (readAvailMem() - availMem).coerceAtLeast(0)
            block(true)
        }
    }

    fun showResult(context: Context) {
        cleanupInfo.notifier().show("已释放${FileSizeFormatter.format(freedMem)}内存")
        cleanupInfo.start(context)
        resultLiveData().value = true
    }

    /**
     * Fills a fresh MemoryInfo through getMemoryInfo and returns its availMem in bytes.
     */
    private fun readAvailMem(): Long = ActivityManager.MemoryInfo().also(activityManager::getMemoryInfo).availMem
}

class RocketViewModelFactory : ViewModelProvider.NewInstanceFactory()
