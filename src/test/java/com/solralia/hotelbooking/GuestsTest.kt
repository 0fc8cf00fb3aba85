/*
 * Drives the guest picker opened from the main screen under Robolectric, with a StandInServer
 * started for each test and closed after it. Every read or tap in a room row goes through room(),
 * which scrolls the list and lets a frame pass so that the row's holder is bound before a view in
 * it is used. One test counts adults and children up to their limits and applies them. The other
 * adds rooms up to eight, removes one, and leaves without applying. Both tests end by checking the
 * list that SessionManager saved.
 */
package com.solralia.hotelbooking

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.dataprovider.GuestsModel
import com.solralia.hotelbooking.ui.guest.GuestSelectionActivity
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.util.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class GuestsTest {
    /**
     * Properties initialise in declaration order, so the server is already running when the main
     * screen below is set up. JUnit builds a new instance for every test, which gives each test
     * its own server, and stop() closes it.
     */
    private val server = StandInServer().start()
    /**
     * The main screen is set up before the test body runs, so open() only has to click through to
     * the picker.
     */
    private val main = Robolectric.buildActivity(MainActivity2::class.java).setup()
    private lateinit var activity: GuestSelectionActivity

    @After
    fun stop() = server.close()

    private fun open() {
        main.get().findViewById<View>(R.id.constraintLayout3).performClick()
        activity = follow(main.get(), GuestSelectionActivity::class.java)
    }

    private fun room(position: Int): View {
        val recycler = activity.findViewById<RecyclerView>(R.id.guests_recycler)
        // Scrolling and letting a frame pass bind the row at this position, so
        // findViewHolderForAdapterPosition also finds rows that start off screen. The !! ends the
        // test if the row is still unbound.
        recycler.scrollToPosition(position)
        frame()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(position: Int, id: Int) = room(position).findViewById<View>(id).performClick()
    private fun text(position: Int, id: Int) = room(position).findViewById<TextView>(id).text.toString()
    /**
     * createdFromResId gives the drawable resource the icon was loaded from, so icons are compared
     * against R.drawable ids.
     */
    private fun icon(position: Int, id: Int) = shadowOf(room(position).findViewById<ImageView>(id).drawable).createdFromResId
    private fun shown(position: Int, id: Int) = room(position).findViewById<View>(id).visibility == View.VISIBLE
    private fun rooms() = activity.findViewById<RecyclerView>(R.id.guests_recycler).adapter!!.itemCount

    @Test
    fun guestsAreCountedWithinTheCapsAndApplied() {
        open()
        assertEquals("room 1", text(0, R.id.roomhead))
        // The first room starts with 2 adults, and imageView18 is grey while there are no
        // children.
        assertEquals("2", text(0, R.id.textView11))
        assertEquals(R.drawable.sub_grey, icon(0, R.id.imageView18))

        // Three taps on imageView17 give only 2 children. With 2 adults the count stops at four
        // people, and both plus icons turn grey. Later, 1 adult and 3 children reach the same
        // total of four.
        repeat(3) { tap(0, R.id.imageView17) }
        assertEquals("2", text(0, R.id.textView13))
        // One age field shows for each child, so with 2 children the third field stays hidden.
        assertEquals(listOf(true, true, false), listOf(R.id.childrenCount, R.id.childrenCount2, R.id.childrenCount3).map { shown(0, it) })
        assertEquals(listOf(R.drawable.add_grey, R.drawable.add_grey), listOf(icon(0, R.id.imageView15), icon(0, R.id.imageView17)))
        val ages = room(0).findViewById<Spinner>(R.id.agespinner1)
        // The ages run from 0 to 17, which is 18 entries, and item 17 is "17 years". The 7
        // selected here reappears as the fourth value of the saved GuestsModel.
        assertEquals(18, ages.adapter.count)
        assertEquals("17 years", ages.adapter.getItem(17))
        ages.setSelection(7)

        // The first tap takes the adults from 2 to 1. The second tap is held at the floor of one
        // adult and turns the icon grey.
        tap(0, R.id.imageView16)
        tap(0, R.id.imageView16)
        assertEquals("1", text(0, R.id.textView11))
        assertEquals(R.drawable.sub_grey, icon(0, R.id.imageView16))
        // With one adult fewer, the child plus allows a third child before it greys out.
        tap(0, R.id.imageView17)
        assertEquals("3", text(0, R.id.textView13))
        assertEquals(R.drawable.add_grey, icon(0, R.id.imageView17))

        (viewWithText(activity.window.decorView, "Apply")!!.parent as View).performClick()
        // Apply saves the rooms and finishes the picker, and the wait holds until it is finishing.
        waitUntil { activity.isFinishing }
        assertEquals(listOf(GuestsModel(1, 3, 0, 7, 0)), SessionManager.loadGuests())
        // Pausing and resuming the main screen makes it read the saved guests again, which the
        // summary line then shows in words.
        main.pause().resume()
        waitUntil { main.get().findViewById<TextView>(R.id.textView13).text.toString() == "1 room, 1 adult, 3 children" }
    }

    @Test
    fun roomsAreAddedUpToEightAndRemoved() {
        open()
        val add = activity.findViewById<View>(R.id.addroom)
        // Seven clicks on top of the first room make eight rooms. The add control then goes GONE.
        repeat(7) { add.performClick() }
        assertEquals(8, rooms())
        assertEquals(View.GONE, add.visibility)
        // An added room starts at 1 adult, unlike the first room's 2.
        assertEquals("1", text(7, R.id.textView11))

        // imageView41 on the last row removes that room, and below eight rooms the add control
        // shows again.
        tap(7, R.id.imageView41)
        assertEquals(7, rooms())
        assertEquals(View.VISIBLE, add.visibility)

        // Leaving through imageView9 does not apply the rooms, so the saved list is still the
        // single two-adult room and not the seven rooms on screen.
        activity.findViewById<View>(R.id.imageView9).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(listOf(GuestsModel(2, 0, 0, 0, 0)), SessionManager.loadGuests())
    }
}
