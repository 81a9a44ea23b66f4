package com.tool.calendar.data.entity

/** One day's star-sign luck; score runs 0..100. */
data class LuckEntity(
    val luckyNumber: String? = null,
    val luckyColor: String? = null,
    val score: Int? = null
) {
    fun isValid() = score != null && !luckyNumber.isNullOrEmpty()
}
