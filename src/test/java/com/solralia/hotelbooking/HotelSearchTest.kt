/*
 * Checks the hotel search form on the main screen under Robolectric. The tests cover what the form
 * shows from SessionManager, what a search does with and without a destination, and how ads served
 * by StandInServer are shown and followed. Session values are written through SessionManager
 * before launch() builds the activity, so the form reads them when it is created. Ads load
 * asynchronously, so tests wait for HotelFragment.ads to be non-null, or for a dialog, before
 * asserting. With ads loaded a search goes through AdsActivity, and without them it opens a link
 * straight away. The server counts the ad impressions reported along the way.
 */
package com.solralia.hotelbooking

import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solralia.hotelbooking.dataprovider.AdsData
import com.solralia.hotelbooking.dataprovider.DestinationModel
import com.solralia.hotelbooking.dataprovider.GuestsModel
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.ui.ads.AdsActivity
import com.solralia.hotelbooking.ui.hotel.HotelFragment
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.SessionManager
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class HotelSearchTest {
    /**
     * Started per test instance and closed in stop().
     */
    private val server = StandInServer().start()
    /**
     * From these values the form shows the name with France, while the browser link below pairs
     * the name with Ile-de-France.
     */
    private val paris = DestinationModel("Paris", "place:Paris", listOf("Ile-de-France", "France"), "city", "FR", "C_PAR")

    @After
    fun stop() = server.close()

    private fun launch(): MainActivity2 = Robolectric.buildActivity(MainActivity2::class.java).setup().get()

    /**
     * single ends the test unless exactly one HotelFragment is attached.
     */
    private fun hotel(activity: MainActivity2) =
        activity.supportFragmentManager.fragments.single { it is HotelFragment } as HotelFragment

    private fun text(activity: MainActivity2, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Parses the countries asset with Gson and saves the one region whose countryCode matches.
     * single ends the test if none or several match.
     */
    private fun saveRegion(code: String) {
        val json = Common.getJsonFromAssets(SessionManager.context, "kayak_countries.json")
        SessionManager.savedRegion(Gson().fromJson(json, Array<RegionModel>::class.java).single { it.countryCode == code })
    }

    @Test
    fun formShowsSavedDestinationDefaultDatesAndGuests() {
        SessionManager.saveDestination(paris)
        // Two rooms holding 2+1 adults and 1+0 children add up to "2 rooms, 3 adults, 1 child",
        // using the singular for one child.
        SessionManager.saveGuests(listOf(GuestsModel(2, 1, 5, 0, 0), GuestsModel(1, 0, 0, 0, 0)))
        val activity = launch()

        val format = SimpleDateFormat("dd MMM", Locale.getDefault())
        assertEquals("Paris , France", text(activity, R.id.textView7))
        // With no dates saved, check-in is Common.getToday() and check-out is
        // Common.getTommorrow(). Both are yyyy-MM-dd strings, shown as dd MMM in the default
        // locale.
        assertEquals(format.format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(Common.getToday())!!), text(activity, R.id.textView9))
        assertEquals(format.format(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(Common.getTommorrow())!!), text(activity, R.id.textView11))
        assertEquals("2 rooms, 3 adults, 1 child", text(activity, R.id.textView13))
    }

    @Test
    fun searchWithoutDestinationAlertsForTwoSeconds() {
        val activity = launch()
        // Without saved guests the summary shows one room of two adults and keeps the plural "0
        // children". The destination field stays empty.
        assertEquals("1 room, 2 adults, 0 children", text(activity, R.id.textView13))
        assertEquals("", text(activity, R.id.textView7))

        // Idling the looper lets the click's alert text be set before it is read.
        activity.findViewById<android.view.View>(R.id.materialCardView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please select a destination", text(activity, R.id.textView15))
        // No activity starts while the destination is missing.
        assertNull(shadowOf(activity).nextStartedActivity)
        // After two seconds of looper time the alert text is empty again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", text(activity, R.id.textView15))
    }

    @Test
    fun searchWithoutAdsOpensTheDeepLinkInABrowserTab() {
        // The test relies on the ad list for the fr region being empty, so ads becomes non-null
        // but holds nothing.
        saveRegion("fr")
        SessionManager.saveDestination(paris)
        val activity = launch()
        waitUntil { hotel(activity).ads != null }
        assertTrue(hotel(activity).ads!!.isEmpty())

        // With no ads, a search starts an ACTION_VIEW intent at once. Its path starts with the
        // saved country code and carries the hotel label. The url part is built from the name, the
        // first region entry, the two dates and the default guests.
        activity.findViewById<android.view.View>(R.id.materialCardView).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(
            "http://localhost:8089/fr/in?a=solralia&encoder=27_1&enc_cid=${SessionManager.getHotelLabel()}&enc_pid=deeplink" +
                "&url=/hotels/Paris,Ile-de-France/${Common.getToday()}/${Common.getTommorrow()}/2adults/1rooms/0children",
            intent.dataString)

        // a saved location without a destination goes in its place
        SessionManager.saveDestination(null)
        // With the destination cleared, the saved location name is used instead. It has no region
        // entry, which leaves a trailing comma, as in "Lyon,".
        SessionManager.saveLocation("Lyon")
        activity.findViewById<android.view.View>(R.id.materialCardView).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("&url=/hotels/Lyon,/${Common.getToday()}/${Common.getTommorrow()}/2adults/1rooms/0children"))
    }

    @Test
    fun adsPopUpOnceAndSearchGoesThroughTheAdScreen() {
        SessionManager.saveDestination(paris)
        // Kept as a controller because the test later pauses, resumes and recreates the activity.
        val controller = Robolectric.buildActivity(MainActivity2::class.java).setup()
        val activity = controller.get()
        // No region is saved here, so ads load for us and one of them pops up in a dialog.
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val ads = hotel(activity).ads!!
        assertEquals(listOf("innhopper", "staybright"), ads.map { it.site })

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Which of the two ads the dialog shows is not fixed by the test, so it is found by its
        // headline.
        val shown = ads.single { viewWithText(dialog.window!!.decorView, it.headline!!) != null }
        assertTrue(viewWithText(dialog.window!!.decorView, shown.description!!) != null)
        // The logo ends up as a PictureDrawable, and showing the ad records one impression on the
        // server.
        waitUntil { dialog.findViewById<ImageView>(R.id.logoimg)!!.drawable is PictureDrawable }
        waitUntil { server.impressions.get() == 1 }
        // takeRequest blocks until the next recorded request. Requests are taken in order,
        // skipping earlier ones, until the ad list call comes up.
        val list = generateSequence { server.requests().takeRequest() }.first { it.path!!.startsWith("/ads/native/list") }
        // The list call carries the country, the location name, the URL-encoded destination key
        // with the colon as %3A, and the language.
        assertTrue(list.path!!.contains("countryCode=us&location=Paris&locationKey=place%3AParis&languageCode=en"))
        // the stand-in makes the deep link from the request body: dates and guests
        assertEquals("hotels/Paris/${Common.getToday()}/${Common.getTommorrow()}/2adults/1rooms/0children?ad=${shown.site}", shown.deepLink)

        // textView14 opens the shown ad. The dialog closes and a view intent goes to the us path
        // joined with the ad's deep link.
        dialog.findViewById<android.view.View>(R.id.textView14)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("http://localhost:8089/us/${shown.deepLink}", shadowOf(activity).nextStartedActivity.dataString)

        // With ads loaded, the search opens AdsActivity instead of a browser. It passes the main
        // link and one of the loaded ads as extras, and a second impression follows.
        activity.findViewById<android.view.View>(R.id.materialCardView).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdsActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("mainurl")!!.startsWith("http://localhost:8089/us/in?a=solralia"))
        assertTrue(intent.getSerializableExtra("ad") as AdsData in ads)
        waitUntil { server.impressions.get() == 2 }
        // the ads loaded again on resume pop up no second ad
        val adsSession = SessionManager.getSessionIdAds()
        controller.pause().resume()
        waitUntil { SessionManager.getSessionIdAds() != adsSession && hotel(activity).ads != null }
        // Only the first dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        // a recreated page does not open the handled link again
        controller.recreate()
        // The recreated activity starts nothing, so the link already opened from the ad is not
        // opened again.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun adCloseIconOnlyCloses() {
        // No destination is saved, yet an ad dialog still shows.
        val activity = launch()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog

        // imageView11 closes the dialog without starting any activity, unlike textView14 in the
        // test above.
        dialog.findViewById<android.view.View>(R.id.imageView11)!!.performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
