package app.ad.result

/** The data a call produced, or why it produced none. */
class ApiResult<T> private constructor(val isSuccess: Boolean, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T) = ApiResult(true, data, null)

        fun <T> failure(message: String?) = ApiResult<T>(false, null, message)
    }
}
