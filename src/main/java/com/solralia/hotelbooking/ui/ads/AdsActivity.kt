/*
 * Shows one ad passed in through the intent, then sends the user to a browser. getData reads the
 * AdsData and a main URL first, so setads can fill the logo, headline and description. A tap on
 * the logo image opens mainurl, and a tap on the text opens the region domain plus the ad's deep
 * link. Each path logs an Adjust event, tries to open a Chrome custom tab and finishes the
 * activity. The delayed runnable is removed on taps and in onDestroy.
 */
package com.solralia.hotelbooking.ui.ads

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityAdsBinding
import com.solralia.hotelbooking.dataprovider.AdsData
import com.solralia.hotelbooking.util.MixPanelUtil
import com.solralia.hotelbooking.util.SessionManager
import org.json.JSONObject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AdsActivity : LocalizationActivity() {
    /**
     * This is null when the intent has no "ad" extra or the extra is not an AdsData, and every
     * reader then falls back to an empty string.
     */
    var ad: AdsData? = null

    private lateinit var binding: ActivityAdsBinding

    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Holds the intent's "mainurl" extra, or is empty if it is absent. Both the timer and the logo
     * tap open it.
     */
    var mainurl = ""
    val mixpanel = MixPanelUtil.getMixPanel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getData must run before setUpBinding, because setads reads ad while it fills the views.
        getData()
        setUpBinding()
    }

    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads)

        setads()
        listener()
    }

    override fun onDestroy() {
        runnable?.let { handler?.removeCallbacks(it) }
        super.onDestroy()
    }

    private fun listener() {
        binding.imageView11.setOnClickListener {
            // Drops the pending timer so that gotoBrowser is not started a second time after this
            // tap.
            runnable?.let { handler?.removeCallbacks(it) }
            gotoBrowser()
        }

        binding.textView14.setOnClickListener {
            runnable?.let { handler?.removeCallbacks(it) }
            openLink()
        }

        // Opens the ad automatically after 5000 ms unless a tap got there first and dropped it.
        // Both paths finish the activity.
        handler = Handler(Looper.getMainLooper())
        runnable = Runnable {
            gotoBrowser()
        }
        handler?.postDelayed(runnable!!, 5000)
    }

    private fun gotoBrowser() {
        webLoaded()
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent: CustomTabsIntent = builder.build()
        try {
            // Pinning the package makes launchUrl throw when Chrome cannot be resolved. The catch
            // swallows this, and the activity still finishes without opening anything.
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(this, Uri.parse(mainurl))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.finish()
    }


    fun webLoaded() {
        Adjust.trackEvent(AdjustEvent("m8tzk5"))
        try {
            val event = JSONObject()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setads() {
        val logoUrl = ad?.logoUrl ?: ""
        // Strips the padding pair before the region domain is prefixed, so
        // "/logo?id=7&padX=5&padY=5" becomes "/logo?id=7".
        val url = logoUrl.replace("&padX=5&padY=5", "")
        // With no region the logo is never loaded, but the headline and description are still
        // filled.
        SessionManager.getRegion()?.let {
            try {
                val domain: String = it.fullDomainName ?: ""
                val baseurl = domain + url
                Timber.d("adslogo $baseurl")
                GlideToVectorYou.justLoadImage(
                    this, Uri.parse(baseurl), binding.logoimg
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.textView23.text = ad?.headline ?: ""
        binding.textView24.text = ad?.description ?: ""
    }

    private fun getData() {
        ad = intent.getSerializableExtra("ad") as? AdsData
        mainurl = intent.getStringExtra("mainurl") ?: ""
    }


    fun openLink() {
        Adjust.trackEvent(AdjustEvent("lcnaix"))
        val baseroute = ad?.deepLink ?: ""
        try {
            URLEncoder.encode(baseroute, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val region = SessionManager.getRegion()
        // Without a region, or with a null fullDomainName, baseurl stays empty and the deep link
        // is opened as given. Otherwise domain D and deep link "/hotel/5" give D + "/hotel/5".
        var baseurl: String? = ""

        if (region != null) {
            baseurl = region.fullDomainName ?: ""
        }

        // This local shadows the mainurl field, so the field keeps the intent's value.
        val mainurl =
            baseurl + baseroute

        Timber.d("mainurl = $mainurl")
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent: CustomTabsIntent = builder.build()
        try {
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(this, Uri.parse(mainurl))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.finish()
    }
}
