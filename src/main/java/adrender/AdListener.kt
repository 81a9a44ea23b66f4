/*
 * Turns an observed stream of ad states into callbacks that subclasses override as needed; every
 * state other than the five listed is ignored.
 */
package adrender

import androidx.lifecycle.Observer
import lib.common.ad.core.model.AdState

/** Hears an ad's states as its events: exposed, clicked, closed, error. */
open class AdListener : Observer<AdState> {
    override fun onChanged(value: AdState) {
        when (value) {
            AdState.SHOW_SUCCESS -> onExposed()
            AdState.CLICK -> onClicked()
            AdState.CLOSE -> onClosed()
            // A failed load and a failed show both end up as one error.
            AdState.LOAD_FAILED, AdState.SHOW_FAILED -> onError()
            else -> {}
        }
    }

    open fun onExposed() {}

    open fun onClicked() {}

    open fun onClosed() {}

    open fun onError() {}
}
