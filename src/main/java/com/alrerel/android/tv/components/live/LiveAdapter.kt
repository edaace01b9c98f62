/*
 * Shows live channels as cards, each with a Glide-loaded image and the channel name, and passes
 * user actions back to its creator through two callbacks. The inner Holder can reach those
 * callbacks because it is an inner class. A click forwards the item to itemClicked. Gaining focus
 * enlarges the card, gives the label a black bold style on an opaque background, and then forwards
 * the item to itemHighlighted. Losing focus undoes that styling.
 */
package com.alrerel.android.tv.components.live

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alrerel.android.tv.R

import unnamed.Model

/**
 * items is read by position on every bind, and its size is the item count, so it must not change
 * unless the adapter is notified.
 */
class LiveAdapter(
    private val context: Context,
    private val items: List<Model.LiveItem>,
    val itemClicked: (Model.LiveItem) -> Unit,
    val itemHighlighted: (Model.LiveItem) -> Unit,
) : RecyclerView.Adapter<LiveAdapter.Holder>() {

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.liveImageView)
        private val textView: TextView = itemView.findViewById(R.id.liveTextView)

        fun bindItem(item: Model.LiveItem, context: Context) {
            itemView.tag = item.id
            imageView.clipToOutline = true
            textView.text = item.cnName
            // The label background starts fully transparent, which matches the unfocused state set
            // by the focus listener below.
            textView.background.alpha = 0

            Glide.with(context)
                .load(item.imageUrl)
                .into(imageView)

            // The listeners are set again on every bind, so a recycled view always reports the
            // item it currently shows.
            itemView.setOnClickListener {
                itemClicked(item)
            }

            itemView.setOnFocusChangeListener { view, focused ->
                if (view.isFocused) {
                    // On focus, the card grows to 107% over 200 ms and the label becomes black
                    // bold text on an opaque background.
                    view.animate().scaleX(1.07f).scaleY(1.07f).setDuration(200)
                    textView.setTextColor(Color.BLACK)
                    textView.setTypeface(null, Typeface.BOLD)
                    textView.background.alpha = 255

                    // The highlight callback runs only on gaining focus, and after the restyle;
                    // the fragment's callback starts a schedule request for this item.
                    itemHighlighted(item)
                } else {
                    // On losing focus, the card returns to 100% scale and the label to white
                    // normal text on a transparent background.
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                    textView.setTextColor(Color.WHITE)
                    textView.setTypeface(null, Typeface.NORMAL)
                    textView.background.alpha = 0
                }
            }
        }
    }

    // MARK: - Data Source
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindItem(items[position], context)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
    }

    // MARK: - Delegate
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView adds the holder view to the parent itself.
        val holderView = LayoutInflater.from(context)
            .inflate(R.layout.item_live, parent, false)
        return Holder(holderView)
    }
}
