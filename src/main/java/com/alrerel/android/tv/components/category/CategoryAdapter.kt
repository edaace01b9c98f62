/*
 * Shows a list of Category entries as tiles, one inflated item_category view per entry, with the
 * name as the label and imageUrl loaded by Glide. Clicking a tile passes its Category to the
 * itemClicked callback supplied by the owner. Focus changes scale the tile and swap the label's
 * colours.
 */
package com.alrerel.android.tv.components.category

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alrerel.android.tv.R

import unnamed.Model.Category

class CategoryAdapter(
    private val context: Context,
    private val items: List<Category>,
    val itemClicked: (Category) -> Unit
) :
    RecyclerView.Adapter<CategoryAdapter.Holder>(){
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        
        val inflatedView: View = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
        
        return Holder(inflatedView)
    }
    
    override fun getItemCount(): Int {
        
        return items.size
    }
    
    override fun onBindViewHolder(holder: Holder, position: Int) {
        
        holder.bindItem(items[position], context)
    }
    
    /**
     * Declared inner so the holder can reach the adapter's itemClicked.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        val imageView = itemView.findViewById<ImageView>(R.id.categoryImageView)
        val textView = itemView.findViewById<TextView>(R.id.categoryTextView)
        
        fun bindItem(item: Category, context: Context) {
            
            textView.text = item.name
            // The label background starts fully transparent and becomes opaque only while the tile
            // is focused.
            textView.background.alpha = 0
            imageView.clipToOutline = true
            
            Glide.with(context).load(item.imageUrl).into(imageView)
            
            // Listeners are set again on every bind, so a recycled holder always reports the item
            // it currently shows.
            itemView.setOnClickListener { itemClicked(item) }
            // Focused tiles grow to 110% over 200 ms with black text on an opaque background, and
            // unfocused tiles return to 100% with white text.
            itemView.setOnFocusChangeListener { view, focused ->
                
                if (view.isFocused) {
                    
                    view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
                    textView.setTextColor(Color.BLACK)
                    textView.background.alpha = 255
                } else {
                    
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200);
                    textView.setTextColor(Color.WHITE)
                    textView.background.alpha = 0
                }
            }
        }
    }
}
