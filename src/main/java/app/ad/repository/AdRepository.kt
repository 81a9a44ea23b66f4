/*
 * Holds the latest ad configuration result, success or failure, for observers.
 */
package app.ad.repository

import androidx.lifecycle.MutableLiveData
import app.ad.model.AdConfigData
import app.ad.result.ApiResult

object AdRepository {
    val adConfigResult = MutableLiveData<ApiResult<AdConfigData>>()

    fun getInstance() = this
}
