/*
 * Walks through the settings screen and the region, currency and about screens it opens, with a
 * StandInServer per test. A click under Robolectric only records the intent it starts, so each
 * test takes that intent and builds the next activity from it. click() returns the intent after a
 * frame, and rows() lets a frame pass and then collects the bound row views of a list. Region and
 * currency choices are checked through SessionManager and the localization library's
 * LanguageSetting. Settings is then paused and resumed to show that it reads the new values.
 */
package com.solralia.hotelbooking

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.solralia.hotelbooking.ui.about.AboutActivity2
import com.solralia.hotelbooking.ui.currency.CurrencyActivity2
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.ui.region.RegionActivity2
import com.solralia.hotelbooking.ui.setting.SettingActivity
import com.solralia.hotelbooking.util.SessionManager
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Started per test instance and closed in stop().
     */
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /**
     * Settings opens from imageView3 on the main screen. The intent is checked before
     * SettingActivity is built from it, so the test stops early if the click started something
     * else.
     */
    private fun openSettings(): org.robolectric.android.controller.ActivityController<SettingActivity> {
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        main.findViewById<View>(R.id.imageView3).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup()
    }

    /**
     * nextStartedActivity takes the oldest started intent not yet taken, or null if there is none,
     * so each click's intent is kept apart from the next one's.
     */
    private fun click(activity: android.app.Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        frame()
        return shadowOf(activity).nextStartedActivity
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun rows(activity: android.app.Activity, id: Int): List<View> {
        frame()
        val recycler = activity.findViewById<RecyclerView>(id)
        // Only holders bound at this moment are kept. mapNotNull drops positions that have none,
        // so the list can be shorter than itemCount.
        return (0 until recycler.adapter!!.itemCount).mapNotNull { recycler.findViewHolderForAdapterPosition(it)?.itemView }
    }

    @Test
    fun settingsShowTheRegionAndOpenEachPage() {
        val settings = openSettings().get()
        // With the default region, the settings show United States and USD.
        assertEquals("United States", text(settings, R.id.textView3))
        assertEquals("USD", text(settings, R.id.textView5))

        assertEquals(RegionActivity2::class.java.name, click(settings, R.id.textView2)!!.component?.className)
        assertEquals(CurrencyActivity2::class.java.name, click(settings, R.id.textView4)!!.component?.className)
        assertEquals(AboutActivity2::class.java.name, click(settings, R.id.textView11)!!.component?.className)
        // textView12 starts the store page through a market link, since without checkActivities
        // any intent counts as started.
        assertEquals("market://details?id=com.solralia.hotelbooking", click(settings, R.id.textView12)!!.dataString)
        assertEquals("https://solralia.example/privacy", click(settings, R.id.textView10)!!.dataString)
        assertEquals("mailto:contact@solralia.example", click(settings, R.id.textView9)!!.dataString)
        // imageView4 sends a mail with a fixed subject instead of viewing a link.
        val feature = click(settings, R.id.imageView4)!!
        assertEquals(Intent.ACTION_SENDTO, feature.action)
        assertEquals("mailto:features@solralia.example", feature.dataString)
        assertEquals("Request a feature", feature.getStringExtra(Intent.EXTRA_SUBJECT))

        click(settings, R.id.imageView9)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun storePageFallsBackToTheWeb() {
        val settings = openSettings().get()
        // Only the web store link resolves here. checkActivities(true) makes starting an
        // unresolved intent fail, so the market link is refused and the screen falls back to the
        // web link.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solralia.hotelbooking"))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        assertEquals(web.dataString, click(settings, R.id.textView12)!!.dataString)
    }

    @Test
    fun regionWithSeveralLanguagesAsksForOneAndRestartsTheMainScreen() {
        val settings = openSettings()
        val region = Robolectric.buildActivity(RegionActivity2::class.java, click(settings.get(), R.id.textView2)).setup().get()
        // This first call only lets the list bind before itemCount is read. There are seven
        // regions in all.
        rows(region, R.id.regionrecycler)
        assertEquals(7, region.findViewById<RecyclerView>(R.id.regionrecycler).adapter!!.itemCount)
        // The filter ignores case: "SWI" leaves the single Switzerland row, just as "kingdom"
        // finds one row in a later test.
        region.findViewById<EditText>(R.id.textView11).setText("SWI")
        val swiss = rows(region, R.id.regionrecycler).single()
        assertEquals(listOf("Switzerland"), texts(swiss))

        swiss.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val languages = dialog.listView
        assertEquals(listOf("Deutsch", "Français", "Italiano", "English"), (0 until languages.count).map { languages.adapter.getItem(it).toString() })
        // A region with several languages asks in a list dialog, and item 1, Français, is picked.
        shadowOf(languages).performItemClick(1)
        frame()

        // The pick saves the region and the language code and sets the app locale. It then starts
        // the main screen with FLAG_ACTIVITY_CLEAR_TOP set and finishes the region screen.
        assertEquals("ch", SessionManager.getRegion()?.countryCode)
        assertEquals("fr", SessionManager.getLanguageCode())
        assertEquals(Locale("fr"), LanguageSetting.getLanguage(region))
        val restart = shadowOf(region).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(region.isFinishing)
        // A main screen built from the restart intent carries French in its configuration.
        val main = Robolectric.buildActivity(MainActivity2::class.java, restart).setup().get()
        assertEquals("fr", main.resources.configuration.locales[0].language)
        // Resuming settings makes it read the region again, now Switzerland with CHF.
        settings.pause().resume()
        frame()
        assertEquals("Switzerland", text(settings.get(), R.id.textView3))
        assertEquals("CHF", text(settings.get(), R.id.textView5))
    }

    @Test
    fun backNeedsARegionAndARegionWithOneLanguageIsSavedAtOnce() {
        // Built without an intent from settings.
        val region = Robolectric.buildActivity(RegionActivity2::class.java).setup().get()
        // Back only shows a toast and does not finish while no region has been chosen on this
        // screen.
        region.onBackPressed()
        assertEquals("Please select a region", ShadowToast.getTextOfLatestToast())
        assertFalse(region.isFinishing)

        region.findViewById<EditText>(R.id.textView11).setText("kingdom")
        // The one row left is a region with a single language, so a click saves gb with English at
        // once and finishes without a dialog.
        rows(region, R.id.regionrecycler).single().performClick()
        assertEquals("gb", SessionManager.getRegion()?.countryCode)
        assertEquals(Locale("en"), LanguageSetting.getLanguage(region))
        assertTrue(region.isFinishing)
    }

    @Test
    fun currencyChosenByCodeBecomesTheRegionCurrency() {
        val settings = openSettings()
        val currency = Robolectric.buildActivity(CurrencyActivity2::class.java, click(settings.get(), R.id.textView4)).setup().get()
        val all = rows(currency, R.id.cashrecycler)
        assertEquals(7, currency.findViewById<RecyclerView>(R.id.cashrecycler).adapter!!.itemCount)
        // Among the bound rows, the one showing the checked icon is the current currency, USD.
        val checked = all.filter { shadowOf(it.findViewById<ImageView>(R.id.imageView26).drawable).createdFromResId == R.drawable.checked_icon }
        assertEquals(listOf("USD", "US Dollar"), texts(checked.single()))

        // "eu" leaves the single EUR row. Picking it changes only the currency of the saved
        // region, and the country stays us.
        currency.findViewById<EditText>(R.id.textView11).setText("eu")
        rows(currency, R.id.cashrecycler).single().performClick()
        assertEquals("EUR", SessionManager.getRegion()?.currencyCode)
        assertEquals("us", SessionManager.getRegion()?.countryCode)
        assertTrue(currency.isFinishing)
        // Resuming settings shows the new currency.
        settings.pause().resume()
        frame()
        assertEquals("EUR", text(settings.get(), R.id.textView5))
    }

    @Test
    fun aboutShowsTheVersionAndItsBackIconCloses() {
        // About is built from the intent recorded by clicking textView11 in settings.
        val about = Robolectric.buildActivity(AboutActivity2::class.java, click(openSettings().get(), R.id.textView11)).setup().get()
        frame()
        // The version text is looked for among all texts under the decor view, and imageView9 then
        // finishes the screen.
        assertTrue("Version: 1.9" in texts(about.window.decorView))
        about.findViewById<View>(R.id.imageView9).performClick()
        assertTrue(about.isFinishing)
    }
}
