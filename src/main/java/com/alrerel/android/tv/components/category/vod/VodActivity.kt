/*
 * Loads the items of one VOD category through Net and shows them in a four-column grid. Clicking
 * an item opens PlayerActivity with that item's url. The three string extras come from
 * CategoryFragment and fill the back button and the title. The grid is built only inside the Net
 * callback, and all view work is passed through runOnUiThread.
 */
package com.alrerel.android.tv.components.category.vod

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.PlayerActivity
import com.alrerel.android.tv.R
import com.alrerel.android.tv.helper.SpacingItemDecoration
import com.alrerel.android.tv.service.Net

class VodActivity : FragmentActivity() {
    
    private lateinit var adapter: VodAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vod)
        
        // If any extra is missing, onCreate stops here. The layout stays shown with no labels set
        // and no items requested.
        val currentCategoryName = intent.getStringExtra("currentCategoryName") ?: return
        val targetVodCategoryName = intent.getStringExtra("targetVodCategoryName") ?: return
        val vodCategoryUrl = intent.getStringExtra("vodCategoryUrl") ?: return
        
        findViewById<Button>(R.id.vodBackButton).text = currentCategoryName
        findViewById<TextView>(R.id.vodTitleTextView).text = targetVodCategoryName
        
        Net.getCategoryItems(vodCategoryUrl) { items ->
            
            this.runOnUiThread {
    
                // The adapter is assigned only when the callback runs, so the lateinit field must
                // not be read before then.
                adapter = VodAdapter(this, items) {
            
                    // This local intent shadows the activity's own intent inside the lambda. Here
                    // `this` is still the activity.
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("url" , it.url)
                    startActivity(intent)
                }
                
                findViewById<RecyclerView>(R.id.vodListView).adapter = adapter
                val manager = GridLayoutManager(this, 4)
                findViewById<RecyclerView>(R.id.vodListView).layoutManager = manager
                findViewById<RecyclerView>(R.id.vodListView).setHasFixedSize(true)
                // Adds at most one spacing decoration, even if the callback fires more than once.
                if (findViewById<RecyclerView>(R.id.vodListView).itemDecorationCount == 0){
            
                    findViewById<RecyclerView>(R.id.vodListView).addItemDecoration(
                        SpacingItemDecoration(30, 30, 30 , 30, "VodItemSpacing")
                    )
                }
            }
        }
    }
    
    /**
     * Both of these overrides only call super and add no behaviour.
     */
    override fun onStart() {
        
        super.onStart()
    }
    
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
