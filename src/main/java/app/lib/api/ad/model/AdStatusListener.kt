/*
 * Single-method callback for an ad's status, usable as a Kotlin lambda.
 */
package app.lib.api.ad.model

import lib.common.ad.core.model.AdStatus

fun interface AdStatusListener {
    fun onStatus(status: AdStatus)
}
