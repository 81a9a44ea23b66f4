package app.common.module.wifi.ui.signal

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.suite.framework.ext.launch
import app.suite.framework.ui.base.BaseViewModel
import app.core.scene.entry.manager.SceneManager
import kotlinx.coroutines.delay

/** The signal boost: the strength of the Wi-Fi signal, in percent, then the result of the scene [type]. */
class SignalBoostViewModel : BaseViewModel() {
    val percentLiveData = MutableLiveData<Float>()
    var type = 0

    /** Reads the signal (RSSI) of the current connection: -100 dBm or weaker is 0 %, -50 dBm or stronger 100 %. */
    @Suppress("DEPRECATION")
    fun startBoost(context: Context) {
        val rssi = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.rssi
        percentLiveData.value = ((rssi + 100) * 2f).coerceIn(0f, 100f)
        launch {
            // The percentage stays on screen a moment before the result.
            delay(1500)
            SceneManager.getInstance().getScene(type)?.start(context)
            resultLiveData().value = true
        }
    }
}

class SignalBoostViewModelFactory : ViewModelProvider.NewInstanceFactory()
