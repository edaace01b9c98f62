/*
 * Shows the cached menu items in a horizontal list and swaps the main content fragment when an
 * item is clicked. A click on the already selected item is ignored. The item named "直播" loads
 * LiveFragment. Any other item looks up the category with the same name and opens CategoryFragment
 * with that name and its image URL. Each switch sets MainActivity.currentFragment, replaces
 * mainFragmentContainer, stores the new index in App.Cache and rebinds every row so highlight and
 * focus move. reset() returns to LiveFragment and index 0, and needs onViewCreated to have run
 * first.
 */
package com.alrerel.android.tv.components.menu

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrerel.android.tv.MainActivity
import com.alrerel.android.tv.R
import com.alrerel.android.tv.components.category.CategoryFragment
import com.alrerel.android.tv.components.live.LiveFragment
import com.alrerel.android.tv.helper.SpacingItemDecoration
import com.alrerel.android.tv.service.App

class MenuFragment: Fragment(R.layout.fragment_menu) {
    /**
     * Assigned in onViewCreated, so calling reset() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //캐시된 메뉴 아이템으로 어댑터를 만들고 클릭핸들러를 심어준다
        adapter = MenuAdapter(requireContext(), App.Cache.menuItems) {
            if(it.name == App.Cache.menuItems[App.Cache.currentMenuSelectedIndex].name) return@MenuAdapter
            if(it.name == "直播") {
                (activity as MainActivity).currentFragment = LiveFragment()
                // When fragmentManager is null the replacement is skipped, but currentFragment and
                // the selected index are still updated below.
                if(fragmentManager != null) {
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.replace(R.id.mainFragmentContainer, (activity as MainActivity).currentFragment!!)?.commit()
                }
            } else {
                // Matching is by exact name. first() throws NoSuchElementException when no
                // category has this item's name.
                val categories = App.Cache.categories.filter { category -> category.name == it.name }
                val imageUrl = categories.first().imageUrl
                val fragment = CategoryFragment()
                val bundle = Bundle()
                bundle.putString("categoryName", it.name)
                bundle.putString("categoryImageUrl", imageUrl)
                fragment.arguments = bundle

                (activity as MainActivity).currentFragment = fragment
                if(fragmentManager != null) {
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.replace(R.id.mainFragmentContainer, fragment)?.commit()
                }
            }
            // indexOf returns the first equal item, so clicking the third entry stores 2. The
            // clicked item comes from the same list, so the result is not -1.
            App.Cache.currentMenuSelectedIndex = App.Cache.menuItems.indexOf(it)
            // Every row is rebound so each one compares itself against the new index.
            adapter.notifyDataSetChanged()
        }
        requireView().findViewById<RecyclerView>(R.id.menuListView).adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.menuListView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.menuListView).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.menuListView).addItemDecoration(SpacingItemDecoration(10, 0, 10, 0, "MenuItemSpacing"))
    }

    /**
     * Shows LiveFragment and selects the first menu item, whichever item sits at index 0.
     */
    fun reset() {
        (activity as MainActivity).currentFragment = LiveFragment()
        if(fragmentManager != null) {
            val transaction = fragmentManager?.beginTransaction()
            transaction?.replace(R.id.mainFragmentContainer, (activity as MainActivity).currentFragment!!)?.commit()
        }
        App.Cache.currentMenuSelectedIndex = 0
        adapter.notifyDataSetChanged()
    }



}
