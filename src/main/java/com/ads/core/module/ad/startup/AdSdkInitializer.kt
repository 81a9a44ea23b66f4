package com.ads.core.module.ad.startup

/** The ad networks and services that have been brought up, by name. */
object AdSdkInitializer {
    val registered: MutableSet<String> = LinkedHashSet()

    fun register(name: String) {
        registered.add(name)
    }
}
