/*
 * Shows VOD items as tiles built from item_vod. Each tile has a title, an optional duration label
 * and an image loaded by Glide. Clicking a tile passes its VodItem to itemClicked. Focus changes
 * scale the tile and swap the title's colours. The structure matches CategoryAdapter, and the only
 * addition is the duration label.
 */
package com.alrerel.android.tv.components.category.vod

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

import unnamed.Model.VodItem

class VodAdapter(private val context: Context, private val items: List<VodItem>, val itemClicked: (VodItem) -> Unit) : RecyclerView.Adapter<VodAdapter.Holder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        
        val inflatedView: View = LayoutInflater.from(context).inflate(R.layout.item_vod, parent, false)
        
        return Holder(inflatedView)
    }
    
    override fun getItemCount(): Int {
        
        return items.size
    }
    
    override fun onBindViewHolder(holder: Holder, position: Int) {
        
        holder.bindItem(items[position], context)
    }
    
    /**
     * Declared inner so the click listener can call the adapter's itemClicked.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        val titleTextView = itemView.findViewById<TextView>(R.id.vodTitleTextView)
        val durationTextView = itemView.findViewById<TextView>(R.id.vodDurationTextView)
        val imageView = itemView.findViewById<ImageView>(R.id.vodImageView)
        
        fun bindItem(item: VodItem, context: Context) {
            
            titleTextView.text = item.name
            // The title background stays transparent until the tile gains focus.
            titleTextView.background.alpha = 0
          
            // An empty duration hides the label with INVISIBLE, which keeps its layout space. The
            // else branch sets VISIBLE again because a recycled holder may still be hidden from an
            // earlier item.
            if (item.duration.isEmpty()){
    
                durationTextView.visibility = View.INVISIBLE
            } else {
                
                durationTextView.visibility = View.VISIBLE
                durationTextView.text = item.duration
            }
    
            imageView.clipToOutline = true
            
            Glide.with(context).load(item.imageUrl).into(imageView)
    
            // Listeners are replaced on each bind, so a recycled holder reports its current item.
            itemView.setOnClickListener { itemClicked(item) }
            // On focus the tile grows to 110% over 200 ms with black text on an opaque background.
            // On focus loss it returns to 100% with white text on a transparent background.
            itemView.setOnFocusChangeListener { view, focused ->
        
                if (view.isFocused) {
            
                    view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200);
                    titleTextView.setTextColor(Color.BLACK)
                    titleTextView.background.alpha = 255
                } else {
            
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200);
                    titleTextView.setTextColor(Color.WHITE)
                    titleTextView.background.alpha = 0
                }
            }
        }
    }
}
