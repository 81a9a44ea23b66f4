@file:JvmName("RecyclerViewExt")

package com.vellafen.module.cleanup.ext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row divider: its thickness in px, its colour and its insets (left, top, right, bottom) in px. */
class DividerConfig(val size: Int) {
    var color = Color.GRAY
    val margin = Rect()

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) = margin.set(left, top, right, bottom)
}

/** Draws the divider that [config] makes below each row of a vertical list. */
fun RecyclerView.addDivider(config: () -> DividerConfig) {
    val divider = config()
    val paint = Paint().apply { color = divider.color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, divider.size)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                c.drawRect(
                    (child.left + divider.margin.left).toFloat(), child.bottom.toFloat(),
                    (child.right - divider.margin.right).toFloat(), (child.bottom + divider.size).toFloat(), paint
                )
            }
        }
    })
}
