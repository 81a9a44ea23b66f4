/*
 * Scans for junk items, caches the list and publishes its total size through junkSize. Cleaning
 * records the full total in totalSize, then removes items one by one. Each removal lowers the
 * published size, and the pacing makes the whole run take about three seconds. showResult reports
 * the freed total and starts the scene, which loadScene must have found first.
 */
package cleanup.junk

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.scene.entry.SecurityScene
import app.core.scene.entry.manager.SceneManager
import app.suite.framework.ui.base.BaseViewModel
import app.suite.framework.ext.launch
import app.suite.module.cleanup.data.JunkCleaner
import app.suite.module.cleanup.data.entity.JunkItem
import com.app.common.util.FileSizeFormatter
import com.toolkit.android.core.data.cache.MemoryCache
import com.vellafen.module.cleanup.event.CleanupEvents
import kotlinx.coroutines.delay

/**
 * 清理垃圾ViewModel
 */
class CleanJunkViewModel : BaseViewModel() {

    /** 垃圾大小 */
    private var totalSize = 0L

    private lateinit var scenes: SecurityScene

    /** 垃圾大小数据流 */
    private val junkSize = MutableLiveData<Long>()

    /***
     * 加载场景
     */
    fun loadScene(sceneId: Int) {
        val scene = SceneManager.getInstance().getScene(sceneId)
        if (scene == null) {
            resultLiveData().value = true
            return
        }
        scenes = scene
    }

    /**
     * 扫描垃圾: the list found by the rules of [type] is cached under "junk_list" and its total shown.
     */
    fun scanJunk(context: Context, type: Int): List<JunkItem> {
        val junkItems = JunkCleaner.instance().scan(context, type)
        MemoryCache.getInstance().put("junk_list", junkItems)
        junkSize.value = junkItems.sumOf { it.size() }
        return junkItems
    }

    /**
     * 清理垃圾
     */
    fun cleanJunk(junkItems: List<JunkItem>?, block: (Boolean) -> Unit) {
        // totalSize is reset on each call and keeps the full amount for showResult's message,
        // while junkSize counts down.
        totalSize = 0
        junkItems?.forEach {
            totalSize += it.size()
        }
        junkSize.value = totalSize
        launch {
            if (!junkItems.isNullOrEmpty()) {
                // Integer division spreads about three seconds over the items. Four items give 750
                // ms each, and seven give 428 ms each.
                val interval = 3000L / junkItems.size
                JunkCleaner.instance().cleanItems(junkItems) {
                    subtractJunkSize(it)
                    delay(interval)
                }
            }
            // The callback and the report still run when the list is null or empty.
            block(true)
            CleanupEvents.report(0)
        }
    }

    /**
     * 减小垃圾大小
     */
    private fun subtractJunkSize(item: JunkItem) {
        val originalSize = junkSize.value ?: 0L
        val result = originalSize - item.size()
        // The value is clamped at zero so the shown size never goes negative, even if item sizes
        // exceed what remains.
        junkSize.value = if (result >= 0) result else 0
    }

    /**
     * 显示清理结果
     */
    fun showResult(context: Context) {
        // The message uses totalSize from the latest cleanJunk call, and it throws if loadScene
        // never set scenes.
        scenes.notifier().show("已释放${FileSizeFormatter.format(totalSize)}空间")
        scenes.start(context)
        resultLiveData().value = true
    }

    fun getJunkSize(): MutableLiveData<Long> {
        return junkSize
    }

}
