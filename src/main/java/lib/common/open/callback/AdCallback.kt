/*
 * A one-method callback that hands over one result; Kotlin lambdas can implement it directly.
 */
package lib.common.open.callback

fun interface AdCallback<T> {
    fun onResult(result: T)
}
