/*
 * Runs a step-by-step Wi-Fi check for a screen. loadScene stores a scene and publishes the item
 * list, startCheck walks the items in order and posts each one's index and progress, and optimize
 * then starts the scene. loadScene must run first, because mScenes has to be set before optimize
 * reads it.
 */
package wifi.ui.securityCheck

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.scene.entry.SecurityScene
import app.core.scene.entry.manager.SceneManager
import app.common.network.wifi.info.ScanRequest
import app.suite.framework.ui.base.BaseViewModel
import app.suite.framework.ext.launch
import wifi.data.WifiCheckRepository
import wifi.model.WifiCheckItem
import lib.app.module.common.tool.log.LogUtil
import kotlinx.coroutines.Job

class SecurityCheckViewModel(private val repository: WifiCheckRepository) : BaseViewModel() {
    lateinit var mScenes: SecurityScene
    /**
     * Holds the only running check; it is cancelled on restart and in onCleared.
     */
    private var checkJob: Job? = null
    val itemsLiveData = MutableLiveData<List<WifiCheckItem>>()
    val positionLiveData = MutableLiveData<Int>()
    val progressLiveData = MutableLiveData<Float>()

    override fun onCleared() {
        super.onCleared()
        checkJob?.cancel()
    }

    fun optimize(context: Context) {
        mScenes.info.setTitle("优化" + countRiskyItems() + "处风险")
        mScenes.start(context)
        resultLiveData().value = true
    }

    // Runs the check matching the item's type and reports the overall progress.
    suspend fun checkItem(request: ScanRequest?, it: WifiCheckItem): Boolean {
        var result = true
        // A type other than 1, 2 or 3 leaves result true, so that item counts as passed.
        when (it.type) {
            1 -> {
                progressLiveData.value = 0f
                result = repository.checkNetwork(request)
                progressLiveData.value = 20f
            }
            2 -> {
                result = repository.checkHijack(request)
                progressLiveData.value = 40f
            }
            3 -> {
                result = repository.checkSecurity(request)
                progressLiveData.value = 100f
            }
        }
        return result
    }

    fun countRiskyItems(): Int {
        var num = 0
        itemsLiveData.value?.let {
            it.forEach {
                // Status 4 is what startCheck assigns when a check returns false.
                if (it.status == 4) {
                    num++
                }
            }
        }
        return num
    }

    fun loadScene(id: Int) {
        SceneManager.getInstance().getScene(id)?.let {
            mScenes = it
            itemsLiveData.value = repository.loadItems()
        } ?: run {
            resultLiveData().value = true
        }
    }

    fun startCheck(context: Context, scanRequest: ScanRequest?, list: List<WifiCheckItem>) {
        checkJob?.cancel()
        checkJob = launch {
            list.forEachIndexed { position, it ->
                LogUtil.log("WifiCheckViewModel", "startCheck: it:$it")
                it.status = 2
                // The index is posted both before and after the check, so observers redraw the row
                // as running and again as finished.
                positionLiveData.value = position
                val result = checkItem(scanRequest, it)
                it.status = if (result) 3 else 4
                positionLiveData.value = position
            }
            // This runs only after every item has finished; a cancelled job never reaches it.
            optimize(context)
        }
    }
}
