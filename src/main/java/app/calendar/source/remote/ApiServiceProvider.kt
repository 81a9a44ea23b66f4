/*
 * Builds the Retrofit calendar API once for each base URL and keeps it for later calls.
 */
package app.calendar.source.remote

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceProvider private constructor() {
    /** The calendar server; the setting "calendar.api.url" points it elsewhere. */
    var baseUrl: String = System.getProperty("calendar.api.url", "http://localhost:8080/")
        set(value) {
            field = value
            // Dropping the built API makes the next calendarApi call build one for the new URL.
            api = null
        }
    private var api: CalendarApi? = null

    /**
     * Retrofit needs the base URL to end in a slash; the relative paths of CalendarApi are
     * resolved against it.
     */
    fun calendarApi(): CalendarApi = api ?: Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(CalendarApi::class.java).also { api = it }

    companion object {
        val instance by lazy { ApiServiceProvider() }
    }
}
