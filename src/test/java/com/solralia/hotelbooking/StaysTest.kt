/*
 * Robolectric tests of the destination search screen against a StandInServer on its fixed loopback
 * port. Each test opens StaysActivity from MainActivity2, types into the search field and, because
 * answers arrive from background work, uses waitUntil to run the main looper until the list's
 * adapter reaches an expected item count.
 */
package com.solralia.hotelbooking

import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.ui.stays.StaysActivity
import com.solralia.hotelbooking.util.SessionManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StaysTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server, started
     * before the activity below is built; stop frees the fixed port for the next test.
     */
    private val server = StandInServer().start()
    private val main = Robolectric.buildActivity(MainActivity2::class.java).setup()

    @After
    fun stop() = server.close()

    private fun openStays(): StaysActivity {
        main.get().findViewById<android.view.View>(R.id.constraintLayout).performClick()
        return follow(main.get(), StaysActivity::class.java)
    }

    private fun rows(activity: StaysActivity) = activity.findViewById<RecyclerView>(R.id.staysrecycler)

    @Test
    fun typedTextFindsDestinationsAndATapChoosesOne() {
        SessionManager.saveLocation("around me")
        val stays = openStays()
        stays.findViewById<EditText>(R.id.textView11).setText("par")
        waitUntil { rows(stays).adapter!!.itemCount == 3 }

        val shown = (0 until 3).map { rows(stays).findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Paris", "Ile-de-France,France"), texts(shown[0]))
        assertEquals(listOf("Paris Charles de Gaulle Airport", "Roissy,France"), texts(shown[1]))
        val icons = shown.map { shadowOf(it.findViewById<ImageView>(R.id.imageView28).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.city_icon, R.drawable.flight_icon2, R.drawable.other_loc_icon), icons)
        // takeRequest blocks until a request arrives, so any reads requests in arrival order until
        // it reaches the search for the typed text.
        assertTrue(generateSequence { server.requests().takeRequest() }.any { it.path == "/AutoUniversal.ashx?limit=30&languageCode=en&search=par" })

        shown[0].performClick()
        waitUntil { stays.isFinishing }
        assertEquals("place:Paris", SessionManager.loadDestination()?.k)
        // Location was set to "around me" at the start, so an empty value shows that the tap
        // cleared it.
        assertEquals("", SessionManager.loadLocation())
        main.pause().resume()
        waitUntil { main.get().findViewById<TextView>(R.id.textView7).text.toString() == "Paris , France" }
    }

    @Test
    fun anEarlierTextsAnswerIsDroppedOnceTheTextChanges() {
        val stays = openStays()
        val field = stays.findViewById<EditText>(R.id.textView11)
        field.setText("lon")
        // takeRequest gives null after 10 s without a request, which ends the sequence, so first
        // then throws instead of hanging.
        generateSequence { server.requests().takeRequest(10, TimeUnit.SECONDS) }.first { it.path!!.endsWith("search=lon") }
        Thread.sleep(500) // its answer reaches the app while the main thread is busy
        field.setText("par")
        val main = shadowOf(Looper.getMainLooper())
        // Tasks run one at a time so that the count is checked after each; 1 is the row count the
        // answer for lon gives, as the last test shows.
        while (!main.isIdle) {
            main.runOneTask()
            assertNotEquals(1, rows(stays).adapter!!.itemCount)
        }
        waitUntil { rows(stays).adapter!!.itemCount == 3 }
    }

    @Test
    fun failedQueryEmptiesTheListAndBackCloses() {
        val stays = openStays()
        stays.findViewById<EditText>(R.id.textView11).setText("lon")
        waitUntil { rows(stays).adapter!!.itemCount == 1 }
        // With the server shut, the query for lond fails, and the list must empty to 0 rather than
        // keep lon's one row.
        server.close()
        stays.findViewById<EditText>(R.id.textView11).setText("lond")
        waitUntil { rows(stays).adapter!!.itemCount == 0 }

        stays.findViewById<android.view.View>(R.id.imageView4).performClick()
        waitUntil { stays.isFinishing }
    }
}
