/*
 * Lets the user set up rooms for a booking, each room one GuestsModel entry in a recycler list,
 * with at most 8 rooms. guestsCount and guestList are kept in step, and the list is passed to the
 * adapter after each change. The add-room button hides when the count reaches 8. At start, the
 * view model's stored list fills the screen, or setGuestList builds the default single entry if
 * that list is empty. Back and apply events arrive from the view model's shared flow, and apply
 * hands the adapter's list back for saving.
 */
package com.solralia.hotelbooking.ui.guest

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityGuestSelectionBinding
import com.solralia.hotelbooking.dataprovider.GuestsModel
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * The activity is passed to GuestAdapter for both constructor arguments, and removal requests
 * reach removeRoom through removeGuest.
 */
class GuestSelectionActivity : LocalizationActivity(), guest_interface {
    private lateinit var binding: ActivityGuestSelectionBinding
    private val viewModel: GuestsViewModel by viewModels()
    private lateinit var guestAdapter: GuestAdapter
    /**
     * Room count that setGuestList resizes guestList to match; it starts at 1, so an empty stored
     * list yields one default room.
     */
    var guestsCount: Int = 1
    var guestList = ArrayList<GuestsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status-bar icons are needed because the bar is set to white on the next line.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            true
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        setUpBinding()
    }

    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_guest_selection
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The adapter is created before the observers are registered, because both observer
        // branches call guestAdapter.
        setRecyclerAdapter()
        setUpObservers()
        setClickHandling()
    }

    fun addRoom() {
        // Only adds below the cap; going from 7 to 8 rooms hides the add button so no ninth room
        // can be requested.
        if (guestsCount < 8) {
            guestsCount++
            setGuestList()
            if (guestsCount == 8)
                binding.addroom.visibility = View.GONE
            else
                binding.addroom.visibility = View.VISIBLE
        }
    }

    fun removeRoom(position: Int) {
        if (guestsCount > 0) {
            // The count, the local list and the adapter are all shrunk by one so the three stay
            // aligned.
            guestsCount--
            guestList.removeAt(position)
            guestAdapter.remove(position)
            if (guestsCount == 8)
                binding.addroom.visibility = View.GONE
            else
                binding.addroom.visibility = View.VISIBLE
        }
    }

    private fun setClickHandling() {
        binding.addroom.setOnClickListener {
            addRoom()
        }
    }

    private fun setRecyclerAdapter() {
        guestAdapter = GuestAdapter(this, this)
        binding.guestsRecycler.adapter = guestAdapter
    }


    // Grows or shrinks the guest list so that it holds one entry per room.
    fun setGuestList() {
        val guestListsize = guestList.size

        // Example: with a size of 3 and a count of 1, the last two entries are removed; with a
        // size of 0 and a count of 1, one blank GuestsModel is appended.
        if (guestListsize != guestsCount) {
            when {
                guestListsize > guestsCount -> {
                    val num = guestListsize - guestsCount
                    for (i in 1..num) {
                        guestList.removeLast()
                    }
                }
                else -> {
                    val num = guestsCount - guestListsize
                    for (i in 1..num) {
                        guestList.add(GuestsModel())
                    }
                }
            }

        }
        Timber.d("guestlist = ${guestList.size}")
        guestAdapter.submitlist(guestList)
    }

    private fun setUpObservers() {
        // Events are collected only while the activity is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.gotoVal.collectLatest {
                goToFunc(it)
            }
        }

        viewModel.guestslist.observe(this, { it ->
            if (it.isEmpty()) {
                setGuestList()
            } else {
                // Stored rooms replace the local list, and guestsCount follows their number so
                // later add and remove calls start from it.
                guestList.clear()
                guestList.addAll(it)
                guestAdapter.submitlist(guestList)
                guestsCount = it.size
                if (guestsCount == 8)
                    binding.addroom.visibility = View.GONE
                else
                    binding.addroom.visibility = View.VISIBLE
            }
        })
    }


    internal fun goToFunc(it: GUESTEVENTS) {
        when (it) {
            GUESTEVENTS.BACK -> {
                onBackPressed()
            }
            GUESTEVENTS.APPLY -> {
                applyFunction()
            }
        }
    }

    private fun applyFunction() {
        // The list saved is the adapter's list, not the local guestList.
        viewModel.saveGuests(guestAdapter.guestlist)
    }

    /**
     * Callback from guest_interface that forwards to removeRoom.
     */
    override fun removeGuest(position: Int) {
        removeRoom(position)
    }

}
