package app.core.scene.entry.manager

import android.content.Context
import app.core.scene.entry.SecurityScene
import app.core.scene.model.SceneInfo
import com.lib.common.base.app.util.context.AppContext
import org.json.JSONArray

/** The scene table (assets/scenes.json): scene id -> title, description and route. */
class SceneManager private constructor() {
    private val scenes: Map<Int, SecurityScene> by lazy {
        val table = JSONArray(AppContext.get().assets.open("scenes.json").bufferedReader().use { it.readText() })
        (0 until table.length()).map { table.getJSONObject(it) }.associate {
            val id = it.getInt("id")
            id to SecurityScene(id, SceneInfo(it.getString("title"), it.optString("desc")), it.optString("route"))
        }
    }

    fun getScene(id: Int): SecurityScene? = scenes[id]

    /** Opens the page of scene [id]; an unknown id opens nothing. */
    fun jump(context: Context, id: Int) {
        getScene(id)?.launch(context)
    }

    companion object {
        private val manager by lazy { SceneManager() }

        @JvmStatic
        fun getInstance(): SceneManager = manager
    }
}
