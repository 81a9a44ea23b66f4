package app.calendar.home.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of the calendar home list: 0 month, 1 almanac, 2 star-sign luck, 3 ad (data = ad id), 4 knowledge tips. */
class CalendarItem(private val type: Int, val data: Any? = null) : MultiItemEntity {
    override fun getItemType() = type
}
