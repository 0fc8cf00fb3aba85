/*
 * Robolectric tests of CalendarActivity2 in three modes. The first is a hotel range with a night
 * count, the second car dates with seekbar hours, and the third a single date for a passed
 * FlightModel, returned as a result. Each test owns a fresh StandInServer and reads today once,
 * when its instance is built. The helpers find a day by scrolling the month list to the month's
 * offset from the current month. They then look for the day's two-digit text in that month's view,
 * and tap clicks the parent of that text.
 */
package com.solralia.hotelbooking

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.dataprovider.FlightModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel2
import com.solralia.hotelbooking.ui.calendar.CalendarActivity2
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.util.SessionManager
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val server = StandInServer().start()
    /**
     * today is captured once per test instance, so every date in one test is measured from the
     * same day.
     */
    private val today = LocalDate.now()

    @After
    fun stop() = server.close()

    /** The day cell of date, scrolled into view. */
    private fun cell(activity: CalendarActivity2, date: LocalDate): TextView {
        val calendar = activity.findViewById<RecyclerView>(R.id.calendarView)
        // The adapter position is the month offset from now, so a date two months ahead is
        // position 2. This relies on the list's first month being the current one.
        val index = ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(date)).toInt()
        calendar.scrollToPosition(index)
        frame()
        // !! fails the test if the month's holder has not been laid out after the scroll.
        val month = calendar.findViewHolderForAdapterPosition(index)!!.itemView
        // Day cells show two-digit days, so the 5th is matched as "05".
        return viewWithText(month, "%02d".format(date.dayOfMonth))!!
    }

    /**
     * Clicks the parent container of the day's text view rather than the text view itself.
     */
    private fun tap(activity: CalendarActivity2, date: LocalDate) {
        (cell(activity, date).parent as View).performClick()
        frame()
    }

    private fun text(activity: CalendarActivity2, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun hotelDatesAreChosenAsARangeAndSaved() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup()
        main.get().findViewById<View>(R.id.constraintLayout2).performClick()
        val activity = follow(main.get(), CalendarActivity2::class.java)
        frame()
        // 13 months are offered: the current one and twelve that follow.
        assertEquals(13, activity.findViewById<RecyclerView>(R.id.calendarView).adapter!!.itemCount)

        // The first tap sets the start and the second the end, so today through today plus 3 gives
        // "(3 nights)".
        tap(activity, today)
        tap(activity, today.plusDays(3))
        assertEquals("(3 nights)", text(activity, R.id.textView241))
        // a stay over the spring daylight-saving change still counts whole nights
        val zone = ZoneId.of("America/New_York")
        // Steps through the zone's transitions from now until the first gap, the spring-forward
        // jump that skips an hour. It then takes the local date just before that jump.
        val spring = generateSequence(zone.rules.nextTransition(Instant.now())) { zone.rules.nextTransition(it.instant) }
            .first { it.isGap }.dateTimeBefore.toLocalDate()
        // The default zone is switched so the activity computes in New York time. A stay across
        // the change lasts 47 hours from midnight to midnight but must still count as 2 nights.
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            tap(activity, spring)
            tap(activity, spring.plusDays(2))
            assertEquals("(2 nights)", text(activity, R.id.textView241))
        } finally {
            // Passing null resets the JVM default zone to its initial one, so later steps and
            // tests are unaffected.
            TimeZone.setDefault(null)
        }
        // A new pair of taps replaces the earlier range, and 5 to 6 days ahead shows the singular
        // "(1 night)".
        tap(activity, today.plusDays(5))
        tap(activity, today.plusDays(6))
        assertEquals("(1 night)", text(activity, R.id.textView241))

        // textView21 confirms. In hotel mode that saves the range through SessionManager and
        // finishes the activity.
        activity.findViewById<View>(R.id.textView21).performClick()
        frame()
        assertTrue(activity.isFinishing)
        // Dates are stored as LocalDate.toString strings, in the ISO yyyy-MM-dd form.
        assertEquals(SelectedDateModel2(today.plusDays(5).toString(), today.plusDays(6).toString()), SessionManager.loadSelectedDate())
        // After the main screen is paused and resumed, its check-out label shows the saved end as
        // a two-digit day and a short month name, for example "07 Mar" in an English locale.
        main.pause().resume()
        waitUntil { main.get().findViewById<TextView>(R.id.textView11).text.toString() == "%02d".format(today.plusDays(6).dayOfMonth) + " " +
            java.time.format.DateTimeFormatter.ofPattern("MMM").format(today.plusDays(6)) }
    }

    @Test
    fun confirmWithoutAnEndAlertsAndStays() {
        // A complete range is already saved, so the single tap below starts a new range that has
        // no end.
        SessionManager.saveSelectedDate(SelectedDateModel2(today.toString(), today.plusDays(1).toString()))
        // The ishotel extra selects hotel mode, and the activity is started directly rather than
        // from the main screen.
        val activity = Robolectric.buildActivity(CalendarActivity2::class.java, Intent().putExtra("ishotel", true)).setup().get()
        tap(activity, today.plusDays(2))

        activity.findViewById<View>(R.id.textView21).performClick()
        frame()
        // Confirming a start without an end shows this toast and keeps the activity open.
        assertEquals("Please select a check-out date", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun carModeSavesTheSeekbarTimes() {
        // Hours are stored as strings such as "9am". The pick seekbar's progress is the hour of
        // the day, so it reads 9.
        SessionManager.setDateModel(SelectedDateModel(today.plusDays(1).toString(), today.plusDays(2).toString(), "9am", "2pm"))
        val activity = Robolectric.buildActivity(CalendarActivity2::class.java).setup().get()
        frame()
        assertEquals(9, activity.findViewById<SeekBar>(R.id.pick_seekbar).progress)
        assertEquals("9:00 AM", text(activity, R.id.textView31))
        assertEquals("2:00 PM", text(activity, R.id.textView29))

        // Setting progress 17 fires the seekbar listener. Hour 17 is shown as "5:00 PM" and saved
        // as "5pm".
        activity.findViewById<SeekBar>(R.id.drop_seekbar).progress = 17
        assertEquals("5:00 PM", text(activity, R.id.textView29))
        activity.findViewById<View>(R.id.textView21).performClick()
        frame()
        // Only the end time changes; both dates and the start time come back unchanged.
        assertEquals(SelectedDateModel(today.plusDays(1).toString(), today.plusDays(2).toString(), "9am", "5pm"), SessionManager.getDateModel())
    }

    @Test
    fun singleDateOfAPassedModelIsReturned() {
        // singledate selects one-day mode, and position 3 must come back unchanged in the result
        // intent.
        val intent = Intent().putExtra("singledate", true).putExtra("position", 3)
            .putExtra("data", FlightModel(SelectedDateModel2(today.plusDays(4).toString(), null)))
        val activity = Robolectric.buildActivity(CalendarActivity2::class.java, intent).setup().get()
        // with a model passed in, the first selectable day is tomorrow: today is past
        val past = cell(activity, today)
        // today is drawn in grey_past, and tapping it leaves it grey_past, so that day does not
        // become selected.
        assertEquals(activity.getColor(R.color.grey_past), past.currentTextColor)
        tap(activity, today)
        assertEquals(activity.getColor(R.color.grey_past), cell(activity, today).currentTextColor)
        tap(activity, today.plusDays(7))
        // A selectable day turns white once chosen.
        assertEquals(activity.getColor(R.color.white), cell(activity, today.plusDays(7)).currentTextColor)

        activity.findViewById<View>(R.id.textView21).performClick()
        frame()
        val result = shadowOf(activity)
        // The result carries code 102, position 3 and the chosen day as both start and end of the
        // returned FlightModel date.
        assertEquals(102, result.resultCode)
        assertEquals(3, result.resultIntent.getIntExtra("position", -1))
        val date = (result.resultIntent.getSerializableExtra("data") as FlightModel).date
        assertEquals(SelectedDateModel2(today.plusDays(7).toString(), today.plusDays(7).toString()), date)
    }
}
