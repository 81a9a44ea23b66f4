/*
 * Fills its own text with the current month as plain monospaced text: a year and month title, a
 * Sunday-first weekday row, then four-character day cells, seven per line. refresh must be called
 * to show or update it.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Calendar

/** The month view: this month's days under a 日..六 header, today in brackets. */
class CSCalendarView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.MONOSPACE
    }

    fun refresh() {
        val cal = Calendar.getInstance()
        val today = cal.get(Calendar.DAY_OF_MONTH)
        val sb = StringBuilder("${cal.get(Calendar.YEAR)}年${cal.get(Calendar.MONTH) + 1}月\n 日  一  二  三  四  五  六\n")
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on a Wednesday (4) gets 3 blank
        // cells.
        val blanks = cal.get(Calendar.DAY_OF_WEEK) - 1
        repeat(blanks) { sb.append("    ") }
        for (day in 1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            sb.append((if (day == today) "[%2d]" else " %2d ").format(day))
            // With 3 blanks, day 4 ends the first row because (3 + 4) % 7 == 0.
            if ((blanks + day) % 7 == 0) sb.append('\n')
        }
        text = sb
    }
}
