package com.solralia.hotelbooking.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import timber.log.Timber

/**
 * Pages are supplied as ready-made fragment instances through submitList.
 */
class PagerAdapterFragment(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var postItems: List<Fragment> = listOf()

    /**
     * this method returns the fragment for the every position in the View Pager
     */
    override fun createFragment(position: Int): Fragment {
        Timber.d("$postItems $position")
        // The position must be below postItems.size, and it returns the fragment at that index.
        return postItems[position]
    }

    /**
     * this method returns the number of items present in the view pager.
     */
    override fun getItemCount(): Int {
        return postItems.size
    }

    /**
     * This is the list of items which we are going to try and load
     * into our ViewPager2
     */
    fun submitList(postItems: List<Fragment>?) {
        // A null list clears the pager. Every page is rebound after each submit.
        this.postItems = postItems ?: listOf()
        notifyDataSetChanged()
    }
}
