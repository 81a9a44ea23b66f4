/*
 * Retrofit description of the calendar server's three GET calls; Gson parses each answer into a
 * Response wrapping its entity, and the date goes in the date query parameter.
 */
package app.calendar.source.remote

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.Response
import com.tool.calendar.data.entity.YellowCalendarEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface CalendarApi {
    @GET("calendar/yellow")
    suspend fun getYellowCalendar(@Query("date") date: String): Response<YellowCalendarEntity>

    @GET("calendar/luck")
    suspend fun getLuck(@Query("date") date: String): Response<LuckEntity>

    @GET("calendar/knowledge")
    suspend fun fetchKnowledgeTip(): Response<KnowledgeEntity>
}
