package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.TextView

/** A four-column grid of words; shows the empty text when there are none. */
class GridItemView(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    init {
        columnCount = 4
    }

    fun setItems(items: List<String>?, emptyText: String) {
        removeAllViews()
        for (item in if (items.isNullOrEmpty()) listOf(emptyText) else items) {
            addView(TextView(context).apply { text = item; setPadding(8, 4, 8, 4) })
        }
    }
}
