/*
 * Outcome of a calendar call: the data, or a failure message.
 */
package app.calendar.repo

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Failure(val msg: String) : ApiResult<Nothing>()
}
