/*
 * Carries one ad to the screen: render stores the item, then bind keeps the container and
 * lifecycle owner and calls onBind, where the subclass draws the ad. report publishes states from
 * any thread; destroy empties the container.
 */
package com.ads.core.module.ad

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lib.api.ad.model.AdItem
import lib.common.ad.core.container.AdContainer
import lib.common.ad.core.model.AdState

/** One loaded ad, shown once bound to a container; its states are published as they come. */
abstract class AdRender<T> {
    private val state = MutableLiveData<AdState>()
    var container: AdContainer? = null
        private set
    var lifecycleOwner: LifecycleOwner? = null
        private set
    var adItem: AdItem? = null
        private set

    fun stateLiveData(): LiveData<AdState> = state

    fun bind(container: AdContainer, owner: LifecycleOwner?) {
        this.container = container
        lifecycleOwner = owner
        onBind()
    }

    /** Shows the ad in [container]. */
    protected abstract fun onBind()

    fun report(state: AdState) {
        // LiveData's value may only be set on the main thread; elsewhere postValue hands it over,
        // and several posts before the main thread runs keep only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) this.state.value = state else this.state.postValue(state)
    }

    fun bindAdItem(item: AdItem) {
        adItem = item
    }

    fun render(item: AdItem, container: AdContainer): Boolean {
        bindAdItem(item)
        // The item's own lifecycle owner wins; the container's is the fallback when the item has
        // none.
        bind(container, item.lifecycleOwner ?: container.lifecycleOwner)
        return true
    }

    open fun destroy() {
        container?.container?.removeAllViews()
        container = null
    }
}
