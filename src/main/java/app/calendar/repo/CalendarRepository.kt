/*
 * The calendar data a screen asks for, each as a flow of results: Success carries the entity,
 * Failure a message.
 */
package app.calendar.repo

import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.Flow

interface CalendarRepository {
    suspend fun getYellowCalendarData(date: String): Flow<ApiResult<YellowCalendarEntity>>

    suspend fun getLuckData(date: String): Flow<ApiResult<LuckEntity>>

    suspend fun getKnowledgeTips(): Flow<ApiResult<KnowledgeEntity>>
}
