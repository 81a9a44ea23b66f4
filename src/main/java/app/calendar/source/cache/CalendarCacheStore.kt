/*
 * Yellow-calendar and luck entities each get their own key prefix, so one date can hold both; puts
 * serialize with Gson, and gets return the raw text for callers to parse.
 */
package app.calendar.source.cache

import android.content.Context
import com.lib.common.base.app.util.context.AppContext
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import common.json.GsonHelper

/** Keeps the calendar's answers on the device as JSON by key. */
object CalendarCacheStore {
    /**
     * value holds the stored JSON text, not yet parsed.
     */
    class Entry(val key: String, val value: String?)

    private fun prefs() = AppContext.get().getSharedPreferences("calendar_cache", Context.MODE_PRIVATE)

    /**
     * Null when nothing was stored under the key.
     */
    private fun get(key: String): Entry? = prefs().getString(key, null)?.let { Entry(key, it) }

    /**
     * apply writes in the background; a later put under the same key replaces the earlier value.
     */
    private fun put(key: String, value: Any) = prefs().edit().putString(key, GsonHelper.toJson(value)).apply()

    fun getYellowCache(date: String) = get("yellow:$date")

    fun putYellowCache(date: String, entity: YellowCalendarEntity) = put("yellow:$date", entity)

    fun getLuckCache(key: String) = get("luck:$key")

    fun putLuckCache(key: String, entity: LuckEntity) = put("luck:$key", entity)
}
