/*
 * Runs the calendar repository against a MockWebServer whose URL replaces the API base URL before
 * each test. Each lookup returns a flow, and collecting it gives exactly one result. Almanac and
 * luck lookups fetch a date once and then answer that same date from cache, which a request count
 * of one proves. Knowledge tips come from the server. A 500 status, a non-zero code, incomplete
 * data and unparseable JSON all give the same failure message, and none of them fills the cache.
 */
package app.calendar.repo.impl

import app.calendar.repo.ApiResult
import app.calendar.source.remote.ApiServiceProvider
import com.lib.common.base.app.util.context.AppContext
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarImplTest {
    private val server = MockWebServer()
    private val repo = CalendarImpl()

    @Before
    fun setUp() {
        // The repository is built at field initialisation, but AppContext gets the Robolectric
        // application before any repository call is made.
        AppContext.set(RuntimeEnvironment.getApplication())
        server.start()
        // Pointing the provider at the server root exposes request paths such as
        // /calendar/yellow?date=2024-01-18 through takeRequest.
        ApiServiceProvider.instance.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each answer queues one 200 response, and requests consume the queue in order.
     */
    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun almanacComesFromTheServerThenFromTheCache() = runBlocking {
        answer("""{"code":0,"data":{"lunarDate":"腊月初八","detailTime":"子时","suitableItems":["祭祀"],"avoidItems":["出行"]}}""")
        val expected = listOf(ApiResult.Success(YellowCalendarEntity("腊月初八", "子时", listOf("祭祀"), listOf("出行"))))
        assertEquals(expected, repo.getYellowCalendarData("2024-01-18").toList())
        assertEquals("/calendar/yellow?date=2024-01-18", server.takeRequest().path)
        // The second call for the same date must return the same single success without a new
        // request, as the count below confirms.
        assertEquals(expected, repo.getYellowCalendarData("2024-01-18").toList())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun luckComesFromTheServerThenFromTheCache() = runBlocking {
        answer("""{"code":0,"data":{"luckyNumber":"7","luckyColor":"红色","score":85}}""")
        val expected = listOf(ApiResult.Success(LuckEntity("7", "红色", 85)))
        assertEquals(expected, repo.getLuckData("2024-01-18").toList())
        assertEquals(expected, repo.getLuckData("2024-01-18").toList())
        // takeRequest runs after both calls here and still finds just the one recorded request.
        assertEquals("/calendar/luck?date=2024-01-18", server.takeRequest().path)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun knowledgeTipsComeFromTheServer() = runBlocking {
        answer("""{"code":0,"data":{"tips":["立春吃春饼"]}}""")
        assertEquals(listOf(ApiResult.Success(KnowledgeEntity(listOf("立春吃春饼")))), repo.getKnowledgeTips().toList())
    }

    @Test
    fun failuresGiveTheMessageAndCacheNothing() = runBlocking {
        val failed = listOf(ApiResult.Failure("数据拉取失败"))
        // The error body's msg is never surfaced: the 500 status, the code-1 answer and the data
        // with an empty number and no color all map to the same fixed failure message.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(failed, repo.getYellowCalendarData("2024-01-18").toList())
        answer("""{"code":1,"msg":"busy"}""")
        assertEquals(failed, repo.getLuckData("2024-01-18").toList())
        answer("""{"code":0,"data":{"luckyNumber":"","score":85}}""")
        assertEquals(failed, repo.getLuckData("2024-01-18").toList())
        // After two failed luck lookups for the same date, a good answer is still fetched, so
        // failures did not fill the cache.
        answer("""{"code":0,"data":{"luckyNumber":"7","luckyColor":"红色","score":85}}""")
        assertEquals(listOf(ApiResult.Success(LuckEntity("7", "红色", 85))), repo.getLuckData("2024-01-18").toList())
        // An unparseable body yields the same failure for the tips call.
        answer("not json")
        assertEquals(failed, repo.getKnowledgeTips().toList())
    }
}
