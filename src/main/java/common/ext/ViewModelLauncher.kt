package common.ext

import androidx.lifecycle.ViewModel
import app.suite.framework.ext.launch
import kotlinx.coroutines.CoroutineScope

object ViewModelLauncher {
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit) = viewModel.launch(block)
}
