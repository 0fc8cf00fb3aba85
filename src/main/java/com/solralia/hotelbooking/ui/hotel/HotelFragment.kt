/*
 * Hosts the hotel search screen, turning events from HotelViewModel into navigation, ad dialogs
 * and browser launches. setUpBinding builds the binding and view model, then setObserver wires
 * three LiveData streams: page codes go to goToPage, links go to checkLink, and the ad list is
 * cached in ads and may trigger a one-time pop-up through showAd. A link is shown in an ad
 * interstitial when cached ads exist, otherwise in a custom tab. Ad clicks in the pop-up go
 * through openLink, which prefixes the session region's domain.
 */
package com.solralia.hotelbooking.ui.hotel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.AdLayoutBinding
import com.solralia.hotelbooking.databinding.FragmentHotelBinding
import com.solralia.hotelbooking.dataprovider.AdsData
import com.solralia.hotelbooking.ui.ads.AdsActivity
import com.solralia.hotelbooking.ui.calendar.CalendarActivity2
import com.solralia.hotelbooking.ui.guest.GuestSelectionActivity
import com.solralia.hotelbooking.ui.setting.SettingActivity
import com.solralia.hotelbooking.ui.stays.StaysActivity
import com.solralia.hotelbooking.util.SessionManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import timber.log.Timber

class HotelFragment : Fragment() {

    companion object {
        fun newInstance() = HotelFragment()
    }

    private lateinit var binding: FragmentHotelBinding

    private lateinit var viewModel: HotelViewModel
    private lateinit var viewModelFactory: HotelViewModelFactory
    private var mainview: View? = null
    /**
     * Set to true by showAd before the dialog appears, so later ad list emissions never reopen the
     * pop-up.
     */
    var adshowed = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setUpBinding(inflater, container)
        return mainview
    }

    private fun setUpBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // If any step after inflation throws, mainview stays null, so onCreateView returns no
        // view.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_hotel, container, false)
        val application = requireActivity().application
        try {
            viewModelFactory = HotelViewModelFactory(application)
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(HotelViewModel::class.java)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            mainview = binding.root
            setObserver()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    private fun setObserver() {
        viewModel.gotoVal.observe(viewLifecycleOwner) {
            goToPage(it)
        }
        viewModel.openlink.observe(viewLifecycleOwner) {
            checkLink(it)
        }
        viewModel.adslist.observe(viewLifecycleOwner) {
            // The list is cached even when no pop-up is shown, because checkLink reads it to
            // choose between an ad interstitial and the browser.
            ads = it
            // The pop-up needs the session flag to be exactly the string "true".
            if (ads != null && SessionManager.loadPopAds()=="true" && !adshowed) {
                showAd(it)

            }
        }
    }

    var ads: List<AdsData>? = null
    private fun checkLink(it: String?) {
        // With no cached ads, the link opens straight in a custom tab.
        if (ads == null || ads!!.isEmpty()) {
            gotoBrowser(it)
        } else {

            val adjustEvent = AdjustEvent("l58m0o")

            Adjust.trackEvent(adjustEvent)
            // One ad is picked at random for each link; a null or empty link still falls back to
            // the browser.
            val ad = ads?.random()
            if (it.isNullOrEmpty() || ad == null) {
                gotoBrowser(it)
            } else {
                val intent = Intent(requireContext(), AdsActivity::class.java)
                intent.putExtra("mainurl", it)

                intent.putExtra("ad", ad)

                startActivity(intent)
                // The false flag sets this impression apart from the pop-up impression in showAd,
                // which passes true.
                viewModel.callImpression(ad, false)
                viewModel.clearLink()
            }
        }

    }

    // Shows a random ad from the list once as a pop-up dialog
    private fun showAd(it: List<AdsData>) {
        // An empty list returns before adshowed is set, so a later non-empty list can still show
        // the pop-up.
        if (it.isNullOrEmpty()) return
        adshowed=true

        val ad = it.random()
        viewModel.callImpression(ad, true)

        val adBinding = AdLayoutBinding.inflate(layoutInflater)
        val adb = AlertDialog.Builder(requireActivity(), R.style.CustomDialog).setView(adBinding.root)
        val dailog = adb.create()
        dailog.show()
        adBinding.textView14.setOnClickListener {
            openLink(ad)
            dailog.dismiss()
        }
        // This control only dismisses the dialog and opens nothing.
        adBinding.imageView11.setOnClickListener {


            dailog.dismiss()
        }
        adBinding.textView23.text = ad.headline ?: ""
        adBinding.textView24.text = ad.description ?: ""
        // Strips the padding parameters before the region domain is prefixed: a logo URL of
        // "/logo.svg&padX=5&padY=5" with domain D loads D + "/logo.svg".
        val url = ad.logoUrl?.replace("&padX=5&padY=5","")?:""

        // With no saved region the dialog is shown without a logo.
        SessionManager.getRegion()?.let {
            try {
                val mainUrl = (it.fullDomainName ?: "") + url
                Timber.d("adslogo " + mainUrl)

                GlideToVectorYou.justLoadImage(
                    requireActivity(), Uri.parse(mainUrl),
                    adBinding.logoimg
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    private fun goToPage(it: Int) {
        // Code 0 means nothing is pending, so it returns without resetting the click state.
        if (it == 0) return
        // For example, code 2 opens the calendar in hotel mode. Code 6 raises the
        // select-destination alert, and any other code only resets.
        when (it) {
            1 -> goToStays()
            2 -> goToCalendar()
            3 -> goToGuests()
            5 -> goToSetting()
            6 -> {

                val str = requireContext().getString(R.string.select_destination)
                viewModel.setalert(str)
            }
            else ->{

        }
    }
        // Resets the click code to 0 so the same page is not opened twice.
        viewModel.clickedItem(0)
    }

    private fun gotoBrowser(mainurl: String?) {
        if (!mainurl.isNullOrEmpty()) {
            Timber.d("mainurl = " + mainurl)
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            try {
                // Pins the custom tab to one browser package; if the launch throws, the error is
                // only logged.
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.launchUrl(requireContext(), Uri.parse(mainurl))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The link is cleared only when it was non-empty, even if the launch failed.
            viewModel.clearLink()

        }

    }

    private fun goToStays() {
        startActivity(Intent(requireContext(), StaysActivity::class.java))

    }

    private fun goToCalendar() {
        val intent = Intent(requireContext(), CalendarActivity2::class.java)
        intent.putExtra("ishotel", true)
        this.startActivity(intent)
    }

    private fun goToGuests() {
        startActivity(Intent(requireContext(), GuestSelectionActivity::class.java))
    }


    private fun goToSetting() {
        startActivity(Intent(requireContext(), SettingActivity::class.java))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the stays, calendar, guest and settings
        // screens.
        viewModel.checkandset()
    }

    fun openLink(data: AdsData?) {
        // With no deep link and no region, the final URL is an empty string.
        var deeplink = data?.deepLink ?: ""
        try {
            URLEncoder.encode(deeplink, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }


        val region = SessionManager.getRegion()

        // The deep link is taken as a path under the region's full domain name.
        var mainurl = (region?.fullDomainName ?: "") + deeplink

        Timber.d("mainurl = " + mainurl)
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()
        try {
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent.launchUrl(requireActivity(), Uri.parse(mainurl))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
