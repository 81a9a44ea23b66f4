package com.toolkit.android.core.data.cache

/** Values kept in memory for the life of the process, by key. */
class MemoryCache private constructor() {
    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        private val cache by lazy { MemoryCache() }

        fun getInstance(): MemoryCache = cache
    }
}
