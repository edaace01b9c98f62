/*
 * Renders each menu item as a row with a text label and a separate highlight view, and passes
 * clicks to the itemClicked callback. The selected item is found by comparing names with
 * App.Cache.menuItems at App.Cache.currentMenuSelectedIndex. That item shows its highlight while
 * unfocused. A focused row scales up and switches to bold black text on an opaque label background
 * with the highlight hidden. onViewAttachedToWindow moves focus to the selected row when it
 * appears.
 */
package com.alrerel.android.tv.components.menu

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.R
import com.alrerel.android.tv.service.App

import unnamed.Model

class MenuAdapter(private val context: Context, private val items: List<Model.MenuItem>, val itemClicked: (Model.MenuItem) -> Unit): RecyclerView.Adapter<MenuAdapter.Holder>() {

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView = itemView.findViewById<TextView>(R.id.menuTextView)
        private val highlightView = itemView.findViewById<View>(R.id.menuHighlightView)

        fun bindItem(item: Model.MenuItem, context: Context) {
            // The name is stored as the tag so onViewAttachedToWindow can spot the selected row
            // without knowing its adapter position.
            itemView.tag = item.name
            textView.text = item.name
            textView.background.alpha = 0
            // Selection is matched by name, so rows sharing a name all highlight.
            // currentMenuSelectedIndex must be a valid index into App.Cache.menuItems, or this
            // lookup throws.
            if(textView.text == App.Cache.menuItems[App.Cache.currentMenuSelectedIndex].name)  highlightView.background.alpha = 255 else highlightView.background.alpha = 0
            // Both listeners are replaced on every bind, so a recycled holder reacts for its
            // current item.
            itemView.setOnClickListener { itemClicked(item) }
            itemView.setOnFocusChangeListener { view, _ ->
                if(view.isFocused) {
                    view.animate().scaleX(1.07f).scaleY(1.07f).setDuration(200)
                    textView.setTextColor(Color.BLACK)
                    textView.setTypeface(null, Typeface.BOLD)
                    textView.background.alpha = 255
                    highlightView.background.alpha = 0
                } else {
                    view.animate().scaleX(1f).scaleY(1f).setDuration(200)
                    textView.setTextColor(Color.WHITE)
                    textView.setTypeface(null, Typeface.NORMAL)
                    textView.background.alpha = 0
                    // The selection is checked again when focus is lost, so the highlight follows
                    // an index that changed after this row was bound.
                    if(textView.text == App.Cache.menuItems[App.Cache.currentMenuSelectedIndex].name)  highlightView.background.alpha = 255 else highlightView.background.alpha = 0
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_menu, parent, false)
        return Holder(view)
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        super.onViewAttachedToWindow(holder)
        // Only the row whose tag equals the selected name takes focus, so focus lands on the
        // current selection once that row is on screen.
        if(holder.itemView.tag == App.Cache.menuItems[App.Cache.currentMenuSelectedIndex].name) {
            holder.itemView.requestFocus()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindItem(items[position], context)
    }

}
