/*
 * Robolectric tests of the ad screen. Each test gets its own StandInServer, started when the test
 * instance is built and closed afterwards. The ad screen is reached through the main screen. The
 * test saves a location, launches MainActivity2, waits until a dialog has been shown and taps the
 * search card. follow then yields the started AdsActivity. The tests check the ad's texts, the
 * timed hand-off to the mainurl address and the two tap targets.
 */
package com.solralia.hotelbooking

import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.solralia.hotelbooking.dataprovider.AdsData
import com.solralia.hotelbooking.ui.ads.AdsActivity
import com.solralia.hotelbooking.ui.main.MainActivity2
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AdsActivityTest {
    /**
     * JUnit builds a new instance per test method, so every test starts its own server.
     */
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /** The ad screen as the search button starts it, with an ad the stand-in served. */
    private fun adScreen(): AdsActivity {
        com.solralia.hotelbooking.util.SessionManager.saveLocation("around me")
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        main.findViewById<android.view.View>(R.id.materialCardView).performClick()
        return follow(main, AdsActivity::class.java)
    }

    @Test
    fun showsTheAdThenOpensTheSearchAfterFiveSeconds() {
        val activity = adScreen()
        val ad = activity.intent.getSerializableExtra("ad") as AdsData
        assertEquals(ad.headline, activity.findViewById<TextView>(R.id.textView23).text.toString())
        assertEquals(ad.description, activity.findViewById<TextView>(R.id.textView24).text.toString())
        // Waits for the logo image to become a PictureDrawable before the looper clock is
        // advanced.
        waitUntil { activity.findViewById<ImageView>(R.id.logoimg).drawable is PictureDrawable }

        // Advancing the paused main looper 4900 ms and then 100 ms more places the hand-off
        // between the two steps. The activity is not finishing at the first check. After the
        // second, a VIEW intent for the mainurl extra has started and the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.intent.getStringExtra("mainurl"), intent.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logoTapOpensTheSearchAndCallToActionTheAd() {
        val first = adScreen()
        // Tapping imageView11 leaves for the mainurl address at once, without waiting for the
        // timer.
        first.findViewById<android.view.View>(R.id.imageView11).performClick()
        assertEquals(first.intent.getStringExtra("mainurl"), shadowOf(first).nextStartedActivity.dataString)
        assertTrue(first.isFinishing)

        // A second activity is built from the same intent, because the first one is already
        // finishing.
        val second = Robolectric.buildActivity(AdsActivity::class.java, first.intent).setup().get()
        second.findViewById<android.view.View>(R.id.textView14).performClick()
        val ad = second.intent.getSerializableExtra("ad") as AdsData
        // The expected address is the server base, then us/, then the ad's deepLink.
        assertEquals("http://localhost:8089/us/${ad.deepLink}", shadowOf(second).nextStartedActivity.dataString)
        assertTrue(second.isFinishing)
    }
}
