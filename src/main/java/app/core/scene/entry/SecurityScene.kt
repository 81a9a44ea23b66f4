package app.core.scene.entry

import android.content.Context
import android.widget.Toast
import app.core.scene.model.SceneInfo
import com.app.lib.util.RouteUtil
import com.lib.common.base.app.util.context.AppContext

/**
 * One scene of the table: [launch] opens its page (its route, with the scene id as the page's "type");
 * [start] presents its result, the title and description its page has left in [info].
 */
class SecurityScene(val id: Int, val info: SceneInfo, private val route: String) {
    fun notifier(): Notifier = Notifier

    fun launch(context: Context) {
        if (route.isNotEmpty()) RouteUtil.navigate(context, route) { it.withInt("type", id) }
    }

    fun start(context: Context) {
        Toast.makeText(context, "${info.title} ${info.desc}".trim(), Toast.LENGTH_LONG).show()
    }

    /** Tells the user a scene's message. */
    object Notifier {
        fun show(message: String) {
            Toast.makeText(AppContext.get(), message, Toast.LENGTH_LONG).show()
        }
    }
}
