/*
 * Picks a random starting temperature, plays a simulated cool-down that lowers it in three timed
 * steps, and then starts a scene. loadScene must find a scene before startScene is called, because
 * scenes is lateinit. If the id has no scene, only the result flag is set.
 */
package cleanup.cooldown

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.scene.entry.SecurityScene
import app.core.scene.entry.manager.SceneManager
import app.suite.framework.ui.base.BaseViewModel
import app.suite.framework.ext.launch
import app.suite.tools.device.Cooler
import kotlinx.coroutines.delay

/**
 * 降温ViewModel
 */
class CoolDownViewModel : BaseViewModel() {

    lateinit var scenes: SecurityScene

    /**
     * 当前温度
     */
    val temperature = MutableLiveData<Int>()

    init {
        // The start value is picked uniformly from 24 to 48 inclusive.
        temperature.value = (24..48).random()
    }

    /**
     * 加载场景
     */
    fun loadScene(sceneId: Int) {
        val scene = SceneManager.getInstance().getScene(sceneId)
        if (scene == null) {
            // When no scene exists for the id, scenes stays uninitialized, so a later startScene
            // call would throw.
            resultLiveData().value = true
            return
        }
        scenes = scene
    }

    /**
     * 执行降温
     */
    fun coolDown(block: (Boolean) -> Unit) {
        // Each step scales the original reading, not the previous one. Starting from 40, the
        // values become 38, 36 and 34 about one second apart, and toInt truncates any fraction.
        launch {
            Cooler.refresh()
            //模拟降温
            val curTemp = temperature.value ?: 0
            //降温中
            delay(1000)
            //更新温度
            temperature.value = (0.95f * curTemp).toInt()
            //降温中
            delay(1000)
            //更新温度
            temperature.value = (0.9f * curTemp).toInt()
            //降温中
            delay(1000)
            //更新温度
            temperature.value = (0.85f * curTemp).toInt()
            // The callback runs only after the last temperature update.
            block(true)
        }
    }

    /**
     * 启动场景
     */
    fun startScene(context: Context) {
        scenes.start(context)
        resultLiveData().value = true
    }

}
