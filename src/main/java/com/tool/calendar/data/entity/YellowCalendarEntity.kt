package com.tool.calendar.data.entity

/** One day's almanac: lunar date, time and the 宜/忌 lists. */
data class YellowCalendarEntity(
    val lunarDate: String? = null,
    val detailTime: String? = null,
    val suitableItems: List<String>? = null,
    val avoidItems: List<String>? = null
) {
    fun isValid() = !lunarDate.isNullOrEmpty()
}
