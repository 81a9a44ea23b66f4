/*
 * Serves calendar data to callers as flows, reading a local cache first and falling back to the
 * remote API. The two date-based methods ask CalendarCacheStore for an entry and decode its JSON
 * string with GsonHelper when it is present. Otherwise they call the matching FromWeb method,
 * which checks the response and writes valid entities back to the cache. Each public flow runs on
 * Dispatchers.IO and turns any exception it sees into a Failure result. Knowledge tips skip the
 * cache and go straight to the network.
 */
package app.calendar.repo.impl

import android.util.Log
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.Response
import com.tool.calendar.data.entity.YellowCalendarEntity
import sdk.base.config.AppConfig
import lib.app.module.common.tool.log.LogUtil
import app.calendar.common.RequestSigner
import app.calendar.repo.ApiResult
import app.calendar.repo.CalendarRepository
import app.calendar.source.cache.CalendarCacheStore
import app.calendar.source.remote.ApiServiceProvider
import common.json.GsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 远程数据源：负责调用 API 接口
 */
class CalendarImpl : CalendarRepository {

    override suspend fun getYellowCalendarData(date: String): Flow<ApiResult<YellowCalendarEntity>> {
        return flow {
            //先读取缓存
            val cache = CalendarCacheStore.getYellowCache(date)
            // A cached entry is used only when it has a non-empty key and a non-null, non-empty
            // value; anything else, including a null lookup, falls through to the network.
            if (cache != null && cache.key.isNotEmpty() && !cache.value.isNullOrEmpty()) {
                // If the cached JSON cannot be parsed, the exception goes to catch below, and the
                // caller gets Failure without a network request.
                val info: YellowCalendarEntity =
                    GsonHelper.fromJson(cache.value, YellowCalendarEntity::class.java)
                emit(ApiResult.Success(info))
                // Ends the flow body after a cache hit so the network call below is skipped.
                return@flow
            }
            //请求黄历数据
            val result = getYellowCalendarDataFromWeb(date)
            emit(result)
        }.catch {
            emit(ApiResult.Failure("农历接口异常"))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getLuckData(date: String): Flow<ApiResult<LuckEntity>> {
        return flow {
            //先读取缓存
            val cache = CalendarCacheStore.getLuckCache(date + ":" + RequestSigner.sign())
            if (cache != null && cache.key.isNotEmpty() && !cache.value.isNullOrEmpty()) {
                val info: LuckEntity =
                    GsonHelper.fromJson(cache.value, LuckEntity::class.java)
                emit(ApiResult.Success(info))
                return@flow
            }
            val result = getLuckDataFromWeb(date)
            emit(result)
        }.catch {
            emit(ApiResult.Failure("接口异常"))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getKnowledgeTips(): Flow<ApiResult<KnowledgeEntity>> {
        return flow {
            val params = buildRequestParams()
            LogUtil.log("请求参数-->" + GsonHelper.toJson(params, AppConfig.jsonType()))
            val result = getKnowledgeTip()
            emit(result)
        }.catch {
            emit(ApiResult.Failure("接口异常"))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Catches its own exceptions and returns Failure, so the catch in getKnowledgeTips only sees
     * errors from building or logging the parameters.
     */
    suspend fun getKnowledgeTip(): ApiResult<KnowledgeEntity> {
        return try {
            val response = ApiServiceProvider.instance.calendarApi().fetchKnowledgeTip()
            // Both checks must pass before data is unwrapped with !!, which throws if data is
            // null; that throw is caught below and becomes Failure.
            if (response.isSuccess() && response.hasData()) {
                ApiResult.Success(response.data!!)
            } else {
                ApiResult.Failure("数据拉取失败")
            }
        } catch (e: Exception) {
            ApiResult.Failure("数据拉取失败")
        }
    }

    suspend fun getLuckDataFromWeb(date: String): ApiResult<LuckEntity> {
        return try {
            val response = ApiServiceProvider.instance.calendarApi().getLuck(date)
            if (response.isSuccess() && response.hasData()) {
                val data = response.data!!
                // An entity that fails isValid is neither cached nor returned, and the caller gets
                // the same message as for a bad response.
                if (data.isValid()) {
                    // The entry is stored under the key that getLuckData reads.
                    val key = date + ":" + RequestSigner.sign()
                    CalendarCacheStore.putLuckCache(key, data)
                    ApiResult.Success(data)
                } else {
                    ApiResult.Failure("数据拉取失败")
                }
            } else {
                ApiResult.Failure("数据拉取失败")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getLuckData--Exception--" + e.message)
            ApiResult.Failure("数据拉取失败")
        }
    }

    /**
     * 构建请求参数
     */
    fun buildRequestParams(): List<Pair<String, String>> {
        // The pairs keep a fixed order. The timestamp is read in milliseconds at call time, so two
        // calls give different lists.
        return listOf(
            "appid" to AppConfig.getAppId(),
            "prjid" to AppConfig.getPrjId(),
            "platform" to "android",
            "timestamp" to System.currentTimeMillis().toString(),
            "cha" to AppConfig.getChannel(),
            "imei" to AppConfig.getImei(),
            "oaid" to AppConfig.getOaid(),
            "lsn" to AppConfig.getLsn()
        )
    }

    /**
     * 请求黄历数据
     */
    suspend fun getYellowCalendarDataFromWeb(date: String): ApiResult<YellowCalendarEntity> {
        return try {
            val response = ApiServiceProvider.instance.calendarApi().getYellowCalendar(date)
            Log.d("RemoteDataSource", "---黄历返回数据1-->$response")
            if (response.isSuccess() && response.hasData()) {
                val entity = response.data!!
                if (entity.isValid()) {
                    Log.d("RemoteDataSource", "---黄历返回数据-->$entity")
                    //缓存
                    CalendarCacheStore.putYellowCache(date, entity)
                    // The explicit return leaves the function with Success. An invalid entity
                    // skips it and reaches the Failure below.
                    return ApiResult.Success(entity)
                } else {
                    Log.d("RemoteDataSource", "---黄历返回数据失败-->")
                }
                ApiResult.Failure("数据拉取失败")
            } else {
                ApiResult.Failure("数据拉取失败")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--" + e.message)
            ApiResult.Failure("数据拉取失败")
        }
    }
}
