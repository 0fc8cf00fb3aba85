/*
 * Checks what the first start of the main screen sets up. The tests cover the hotel page and
 * bottom navigation, session and user ids from StandInServer, labels built from the day's date,
 * the region taken from the network country and default locale, remote-config values, and a label
 * marker set by a paid install referrer. Session values are filled asynchronously, so each test
 * waits on SessionManager before it asserts. The referrer test prepares a store package, a
 * resolvable referrer service and a binder before launching, so that they are in place when the
 * activity is set up.
 */
package com.solralia.hotelbooking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.solralia.hotelbooking.ui.hotel.HotelFragment
import com.solralia.hotelbooking.ui.main.MainActivity2
import com.solralia.hotelbooking.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Started per test instance and closed in stop().
     */
    private val server = StandInServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    @Test
    fun firstRunShowsHotelPageAndSavesTheSession() {
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // Both ids start as empty strings. The wait ends once the server's answers have been
        // saved.
        waitUntil { SessionManager.getSessionId() != "" && SessionManager.getUserId() != "" }

        val hotel = activity.supportFragmentManager.fragments.single { it is HotelFragment }
        assertTrue(hotel.requireView().isShown)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigationView).visibility)
        // The first navigation item holds exactly one text, "Hotels".
        assertEquals("Hotels", activity.findViewById<View>(R.id.page_1).let { texts(it).single() })

        // getFOP() is today's date as ddMMyy, and both labels embed it after their fixed prefixes.
        // The segment after the date reads o here and a once a paid referrer sets getOrganic() to
        // "a", as checked further down.
        val fop = SimpleDateFormat("ddMMyy", Locale.ENGLISH).format(Date())
        assertEquals(fop, SessionManager.getFOP())
        assertTrue(SessionManager.getUserLabel().startsWith("d1ah_h_${fop}_o_"))
        assertTrue(SessionManager.getAdsLabel().startsWith("d1ah_a_${fop}_o_"))
        // Robolectric reports no network country: "us" with "en"
        assertEquals("us", SessionManager.getRegion()?.countryCode)
        assertEquals(listOf("en"), SessionManager.getRegion()?.supportedLanguages)
        // The first request the server recorded is the session call.
        assertEquals("/session", server.requests().takeRequest().requestUrl?.encodedPath)
        // the remote-config file of the stand-in holds HasFlight=false
        assertEquals("false", SessionManager.getFlight())
        assertEquals("Book", SessionManager.getBook())
    }

    @Test
    fun regionComesFromTheNetworkCountry() {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Sets the network country to ch and the default locale to French before setup, which
        // gives the Swiss region with CHF and French as its only language. The locale is restored
        // in finally so that other tests see their own.
        shadowOf(telephony).setNetworkCountryIso("ch")
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        try {
            Robolectric.buildActivity(MainActivity2::class.java).setup()
        } finally {
            Locale.setDefault(locale)
        }

        assertEquals("CHF", SessionManager.getRegion()?.currencyCode)
        assertEquals(listOf("fr"), SessionManager.getRegion()?.supportedLanguages)
    }

    @Test
    fun paidInstallReferrerMarksTheLabels() {
        // A referrer with utm_medium=cpc is expected to mark the install as paid, which shows up
        // as getOrganic() returning "a".
        playStoreReports("utm_source=google-play&utm_medium=cpc")
        Robolectric.buildActivity(MainActivity2::class.java).setup()
        waitUntil { SessionManager.getOrganic() == "a" }

        assertTrue(SessionManager.getUserLabel().contains("_a_"))
    }

    /** A Play Store whose install-referrer service reports referrer. */
    private fun playStoreReports(referrer: String) {
        val vending = "com.android.vending"
        val service = ComponentName(vending, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(context.packageManager)
        // Installs the store package and makes the bind action resolve to the referrer service.
        // The binder below is then handed back when that component is bound.
        packages.installPackage(PackageInfo().apply { packageName = vending; versionCode = 80837300 })
        packages.addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = vending; name = service.className } })
        val binder = object : IGetInstallReferrerService.Stub() {
            // The reply bundle carries the given referrer under install_referrer.
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        }
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindService(service, binder)
    }
}
