/*
 * Lists any objects as plain text rows in a vertical list, through an adapter it builds and owns.
 * setList swaps the whole content and redraws every row.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list of knowledge tips, one text row each. */
class KnowledgeTipsRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val tips = ArrayList<Any>()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolder(TextView(parent.context)) {}

            // Each row shows the item's toString, so items of any type can be listed.
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                (holder.itemView as TextView).text = tips[position].toString()
            }

            override fun getItemCount() = tips.size
        }
    }

    fun setList(list: List<Any>) {
        // The caller's items are copied into this list, so later changes to the caller's list show
        // only after the next setList.
        tips.clear()
        tips.addAll(list)
        adapter?.notifyDataSetChanged()
    }
}
