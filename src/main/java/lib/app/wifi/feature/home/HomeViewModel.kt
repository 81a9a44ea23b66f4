/*
 * Holds the home screen's fixed menu of four scenes and handles taps on jump rows. The menu is
 * built once from scene ids 1, 24, 25 and 39. A tap redraws only the tapped row through its
 * adapter position.
 */
package lib.app.wifi.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.scene.model.SceneItem
import com.drakeet.multitype.MultiTypeAdapter
import lib.app.data.model.JumpItem

class HomeViewModel : ViewModel() {
    /** The red-envelope menu: phone, WeChat, video and game speed-up. */
    private val menuList = MutableLiveData(listOf(1, 24, 25, 39).map { SceneItem(it) })

    fun getMenuList(): LiveData<List<SceneItem>> = menuList

    /** Redraws the tapped row. */
    fun onJumpItemClick(adapter: MultiTypeAdapter, position: Int, item: JumpItem) {
        adapter.notifyItemChanged(position)
    }
}

/**
 * Creates HomeViewModel through NewInstanceFactory's no-argument construction.
 */
class HomeViewModelFactory : ViewModelProvider.NewInstanceFactory()
