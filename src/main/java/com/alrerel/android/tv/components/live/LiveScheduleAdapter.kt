/*
 * Shows one channel's schedule as vertical rows of time and title, from a list fixed at
 * construction; the fragment builds a new adapter for each schedule. The row whose title and time
 * equal those of the first entry is drawn white with its bullet shown. All other rows are gray
 * with the bullet hidden.
 */
package com.alrerel.android.tv.components.live

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.R

import unnamed.Model

class LiveScheduleAdapter(
    private val context: Context,
    private val items: List<Model.LiveScheduleItem>,
) : RecyclerView.Adapter<LiveScheduleAdapter.Holder>() {

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val liveScheduleItemBulletView: View = itemView.findViewById(R.id.liveScheduleBulletView)
        private val liveScheduleItemTimeTextView: TextView = itemView.findViewById(R.id.liveScheduleTimeTextView)
        private val liveScheduleItemTitleTextView: TextView = itemView.findViewById(R.id.liveScheduleTitleTextView)

        fun bindItem(item: Model.LiveScheduleItem, context: Context) {
            // This matches by value, not position, so any later entry with the same title and time
            // as the first is highlighted too. items.first() cannot throw here, because binding
            // only happens when the list has an entry.
            if (item.title == items.first().title && item.time == items.first().time) {
                liveScheduleItemBulletView.visibility = View.VISIBLE
                liveScheduleItemTimeTextView.setTextColor(Color.WHITE)
                liveScheduleItemTitleTextView.setTextColor(Color.WHITE)
            } else {
                // INVISIBLE keeps the bullet's space, so times line up across rows.
                liveScheduleItemBulletView.visibility = View.INVISIBLE
                liveScheduleItemTimeTextView.setTextColor(Color.GRAY)
                liveScheduleItemTitleTextView.setTextColor(Color.GRAY)
            }

            // Both branches set all colours and visibility, so a recycled row never keeps the
            // previous row's highlight.
            liveScheduleItemTimeTextView.text = item.time
            liveScheduleItemTitleTextView.text = item.title
        }
    }

    // MARK: - Data Source
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindItem(items[position], context)
    }

    // MARK: - Delegate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val holderView = LayoutInflater.from(context)
            .inflate(R.layout.item_live_schedule, parent, false)
        return Holder(holderView)
    }
}
