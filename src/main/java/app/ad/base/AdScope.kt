package app.ad.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** A part of the ad code that runs its work in the ad scope, on the main thread unless it says otherwise. */
interface AdScope

private val adScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

fun AdScope.launchAd(block: suspend CoroutineScope.() -> Unit) = adScope.launch(block = block)
