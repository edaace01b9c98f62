/*
 * Shows the children of one cached category as a four-column grid, and opens VodActivity when a
 * child is clicked. The name and image URL arrive as fragment arguments in onCreate. The lookup in
 * onViewCreated depends on App.Cache.categories already holding a category with that name.
 */
package com.alrerel.android.tv.components.category

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.R
import com.alrerel.android.tv.components.category.vod.VodActivity
import com.alrerel.android.tv.helper.SpacingItemDecoration
import com.alrerel.android.tv.service.App

class CategoryFragment : Fragment(R.layout.fragment_category) {
    
    private lateinit var categoryName: String
    private lateinit var categoryImageUrl: String
    private lateinit var adapter: CategoryAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        
        super.onCreate(savedInstanceState)
        
        // A missing argument leaves null, and toString() turns it into the text "null", so the
        // lateinit field is always set.
        categoryName = arguments?.getString("categoryName").toString()
        categoryImageUrl = arguments?.getString("categoryImageUrl").toString()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    
        super.onViewCreated(view, savedInstanceState)
    
        setupCategoryItemList()
    }
    
    private fun setupCategoryItemList() {
        
        // first throws NoSuchElementException if no cached category has this exact name.
        val category = App.Cache.categories.first { it.name == categoryName }
        val items = category.childrenList
        
        // Inside the callback, `it` is the clicked child. Its name and url, together with the
        // parent name, become the extras that VodActivity reads.
        adapter = CategoryAdapter(requireContext(), items) {
        
            val intent = Intent(activity, VodActivity::class.java)
            intent.putExtra("currentCategoryName", categoryName)
            intent.putExtra("targetVodCategoryName", it.name)
            intent.putExtra("vodCategoryUrl" , it.url)
            
            activity?.startActivity(intent)
        }
        requireView().findViewById<RecyclerView>(R.id.listView).adapter = adapter
        // Four columns per row.
        val manager = GridLayoutManager(requireContext(), 4)
        requireView().findViewById<RecyclerView>(R.id.listView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.listView).setHasFixedSize(true)
        // This check adds the spacing decoration only once, so running the setup again on the same
        // RecyclerView does not stack a second one.
        if (requireView().findViewById<RecyclerView>(R.id.listView).itemDecorationCount == 0){
        
            requireView().findViewById<RecyclerView>(R.id.listView).addItemDecoration(SpacingItemDecoration(30, 30, 30 , 30, "CategoryItemSpacing"))
        }
    }
}
