package app.suite.framework.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose result, once true, ends its screen. */
open class BaseViewModel : ViewModel() {
    private val result = MutableLiveData<Boolean>()

    fun resultLiveData(): MutableLiveData<Boolean> = result
}
