/*
 * Gives the multi-type calendar adapter one item of each type, 0 through 4, and lays the list out
 * tall enough for every row to bind, then checks each row's views. The star sign row takes its
 * name and date range from the value put into CalendarLiveDataStore: the part before the first
 * dash is the name and the rest is the range. The lifecycle owner is already RESUMED, so observers
 * registered through it are active at once. The local find helpers fail on a null assertion if an
 * id is not in the laid-out list.
 */
package calendar.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.home.model.CalendarItem
import app.calendar.home.model.CalendarLiveDataStore
import app.resources.generated.R
import com.hedgehog.ratingbar.RatingBar
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MultiTypeCalendarAdapterTest {
    /**
     * A registry moved straight to RESUMED gives an active lifecycle without any activity.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Collects TextView texts depth-first in child order, so grid contents compare as ordered
     * lists; any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsEachItemType() {
        CalendarLiveDataStore.liveData.value = "白羊座-3.21-4.19"
        val adapter = MultiTypeCalendarAdapter(owner)
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        adapter.setList(listOf(
            CalendarItem(0),
            CalendarItem(1, YellowCalendarEntity("腊月初八", "子时", listOf("祭祀", "出行"), emptyList())),
            CalendarItem(2, LuckEntity("7", "红色", 85)),
            CalendarItem(3, "calendar_news"),
            CalendarItem(4, KnowledgeEntity(listOf("立春吃春饼")))
        ))
        // The 20000-pixel height lets all five items lay out at once, so findViewById reaches
        // every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        fun <T : View> view(id: Int): T = list.findViewById<T>(id)!!
        fun text(id: Int) = view<TextView>(id).text.toString()

        // Only the current year prefix is checked, so the assertion does not depend on today's
        // date.
        assertTrue(text(R.id.calendarView).startsWith("${Calendar.getInstance().get(Calendar.YEAR)}年"))
        assertEquals("农历 腊月初八", text(R.id.yellow_time_tv))
        assertEquals("子时", text(R.id.item_yellow_time2))
        assertEquals(listOf("祭祀", "出行"), texts(view<View>(R.id.grid_yi)))
        // An empty avoid list shows one default entry rather than an empty grid.
        assertEquals(listOf("百无禁忌"), texts(view<View>(R.id.grid_ji)))
        assertEquals(View.VISIBLE, view<View>(R.id.yellow_logo).visibility)
        assertEquals("7", text(R.id.tv_star_luck_number))
        assertEquals("红色", text(R.id.tv_star_luck_color))
        // A score of 85 shows as a rating of 4.
        assertEquals(4f, view<RatingBar>(R.id.rb_synthetic).rating)
        assertEquals("白羊座", text(R.id.tv_main_star_name))
        assertEquals("3.21-4.19", text(R.id.tv_main_star_date))
        assertNotNull(view<ImageView>(R.id.iv_main_star).drawable)
        // The news item of type 3 is only checked for having its ad layout.
        assertNotNull(view<View>(R.id.ad_layout))
        assertEquals(listOf("立春吃春饼"), texts(view<View>(R.id.rv_knowledge_tips)))
    }
}
