/*
 * Shares one Gson instance for parsing into a class and for serializing, with an optional explicit
 * type for generic values.
 */
package common.json

import com.google.gson.Gson
import java.lang.reflect.Type

/** The app's JSON helper over Gson. */
object GsonHelper {
    private val gson = Gson()

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun toJson(src: Any, type: Type? = null): String = if (type == null) gson.toJson(src) else gson.toJson(src, type)
}
