/*
 * Loads the entry config once and routes taps. getJumpConfig parses the asset on its first call
 * and keeps the result in a LiveData reused afterwards. handleJump opens an item's route with the
 * item's type as an int extra.
 */
package lib.app.module.common.jump

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.lib.util.RouteUtil
import com.google.gson.Gson
import com.lib.common.base.app.util.context.AppContext
import lib.app.data.model.JumpItem
import lib.app.entity.jump.JumpConfig

/** The home screen's entries (assets/jump_config.json) and what a tap on one opens. */
class JumpViewModel : ViewModel() {
    private val config = MutableLiveData<JumpConfig>()

    fun getJumpConfig(): LiveData<JumpConfig> {
        // Parsing happens on the calling thread, and setValue must be called on the main thread.
        if (config.value == null) {
            // use closes the reader even if parsing throws; a missing asset throws an IOException.
            config.value = AppContext.get().assets.open("jump_config.json").reader().use {
                Gson().fromJson(it, JumpConfig::class.java)
            }
        }
        return config
    }

    fun handleJump(activity: FragmentActivity, item: JumpItem) {
        RouteUtil.navigate(activity, item.route) { it.withInt("type", item.type) }
    }
}

class JumpViewModelFactory : ViewModelProvider.NewInstanceFactory()
