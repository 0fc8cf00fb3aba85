/*
 * This activity hosts a paged screen driven by a bottom navigation bar, and on creation it gathers
 * install, identity and feature-flag data into SessionManager and MainViewModel. onCreate asks
 * Firebase Analytics for the instance id, then setUpBinding builds the view model, reuses or
 * anonymously creates the Firebase user, fills the pager and registers for OneSignal subscription
 * changes. playStore and remoteConfig then start asynchronous reads whose callbacks write to
 * SessionManager and call the view model. These callbacks use viewModel, so setUpBinding must run
 * before either of them. The OneSignal observer is removed again in onDestroy.
 */
package com.solralia.hotelbooking.ui.main

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.databinding.ActivityMainBinding
import com.solralia.hotelbooking.ui.hotel.HotelFragment
import com.solralia.hotelbooking.util.SessionManager
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivity2 : LocalizationActivity(), OSSubscriptionObserver {
    private lateinit var viewModelFactory: MainViewModelFactory
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding
    private lateinit var pagerAdapterFragment: PagerAdapterFragment
    private lateinit var auth: FirebaseAuth
    private lateinit var referrerClient: InstallReferrerClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window's layout extend past the screen bounds, for
        // example under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // The id arrives asynchronously, after onCreate returns. A successful task with a null
        // result stores an empty id, and a failed task stores nothing.
        FirebaseAnalytics.getInstance(this).appInstanceId.addOnCompleteListener {
            if (it.isSuccessful) {
                val appInstanceId = it.result ?: ""
                SessionManager.setInstanceId(appInstanceId)
                Timber.d("INSTANCE_ID = $appInstanceId")
            }
        }
        setUpBinding()
        playStore()
        remoteConfig()
    }

    private fun remoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // With a zero interval, cached values never count as fresh, so each fetchAndActivate
            // asks the server.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Passing the activity ties the listener to it, so the listener is dropped when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                // The flags are kept as the raw strings from Remote Config, so whatever reads them
                // from SessionManager must interpret the text itself.
                val hasHotel = remoteConfig.getString("HasHotel")
                val hasFlight = remoteConfig.getString("HasFlight")
                val hasAds = remoteConfig.getString("HasAds")
                val hasPopAds = remoteConfig.getString("HasPopAds")

                Timber.d("remoteconfig = $hasHotel")
                Timber.d("remoteconfig = $hasFlight")
                Timber.d("remoteconfig = $hasAds")

                // setUserMixPanel is also called from updateUI once a user exists, so it can run
                // on both paths.
                viewModel.setUserMixPanel()
                SessionManager.saveHotel(hasHotel)
                SessionManager.saveFlight(hasFlight)
                SessionManager.saveAds(hasAds)
                SessionManager.savePopAds(hasPopAds)

                val book = remoteConfig.getString("BookButton")
                SessionManager.saveBook(book)
            }
        }
    }

    override fun onOSSubscriptionChanged(stateChanges: OSSubscriptionStateChanges) {
        // Only a change from unsubscribed to subscribed triggers propertyFun. Unsubscribing, or a
        // change that stays subscribed, is ignored.
        if (!stateChanges.from.isSubscribed && stateChanges.to.isSubscribed) {
            propertyFun()
        }
    }

    private fun propertyFun() {
        Adjust.getGoogleAdId(this) { adGoogleId ->
            val adId = Adjust.getAdid()
            // If OneSignal has no device state yet, an empty user id is sent.
            val oneSignalUserId = OneSignal.getDeviceState()?.userId ?: ""

            Timber.d("ADJUST  $adId - $oneSignalUserId - $adGoogleId")
            viewModel.setProperties(adGoogleId, adId, oneSignalUserId)
        }
    }

    private fun playStore() {

        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {

                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            val response = referrerClient.installReferrer
                            val referrerUrl = response.installReferrer

                            val installBeginTimeSeconds =
                                response.installBeginTimestampServerSeconds

                            // For "utm_source=google-play&utm_medium=organic", parts is
                            // ["utm_source=google-play", "utm_medium=organic"], and the map gets
                            // utm_medium to organic, so adType is "o". A missing utm_medium or any
                            // other value gives "a". A repeated key keeps its last value.
                            val parts = referrerUrl.split("&")

                            val referrerParams = HashMap<String, String>()
                            for (element in parts) {
                                val key = element.split("=")[0]
                                // If an element has no "=", index 1 throws. The catch below
                                // absorbs that, and the organic flag is left unset.
                                referrerParams[key] = element.split("=")[1]
                            }
                            val type = referrerParams["utm_medium"]
                            val adType = if (type == "organic") "o" else "a"
                            SessionManager.setOrganic(adType)

                            Timber.d("playstore = $type")
                            Timber.d("playstore = $installBeginTimeSeconds")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // setLabel sits outside the try, so on an OK response it runs even when
                        // parsing the referrer failed.
                        viewModel.setLabel()
                    }
                    // For this response and for any unhandled code, the callback only logs.
                    // Neither setOrganic nor setLabel is called.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Timber.d("playstore = not support")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Timber.d("playstore = service unavailable")
                    }
                }
                // The referrer is read once, so the service is released straight away.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {

            }
        })
    }

    private fun userLogin() {
        updateUI(auth.currentUser)
    }

    /**
     * Signs in anonymously when there is no user, otherwise stores the user id.
     */
    private fun updateUI(currentUser: FirebaseUser?) {
        if (currentUser == null) {
            // A failed sign-in calls updateUI(null) again after ten seconds, so attempts repeat
            // until one succeeds or the activity is destroyed.
            auth.signInAnonymously().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // After a successful sign-in, calling updateUI again with the new user takes
                    // the else branch and stores the uid.
                    updateUI(auth.currentUser)
                } else {
                    lifecycleScope.launch {
                        delay(10000)
                        updateUI(null)
                    }
                }
            }
        } else {
            val userId = currentUser.uid
            SessionManager.setUserId(userId)
            viewModel.setUserMixPanel()
        }
    }

    private fun setUpBinding() {
        // The view model must be assigned here, before userLogin, because updateUI and the later
        // referrer and config callbacks call into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModelFactory = MainViewModelFactory(application)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        auth = Firebase.auth
        // auth has to be set just above, because userLogin reads auth.currentUser.
        userLogin()
        setUpPages()
        setUpObservers()
        // Registering here pairs with the removal in onDestroy, so the OneSignal SDK does not keep
        // calling a destroyed activity.
        OneSignal.addSubscriptionObserver(this)
    }

    override fun onDestroy() {
        OneSignal.removeSubscriptionObserver(this)
        super.onDestroy()
    }

    private fun setUpObservers() {
        // The observer is bound to the activity lifecycle, so emissions are delivered only while
        // the activity is at least started.
        viewModel.gotoVal.observe(this, androidx.lifecycle.Observer {
            goToFun(it)
        })
    }

    private fun goToFun(it: Int?) {
    }

    private fun setBottomNav() {
        // Clearing the tint list makes the icons show their own drawable colours instead of the
        // selection tint.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.setOnItemSelectedListener {
            // page_1 maps to pager index 0 and every other item maps to index 1. Passing false
            // switches pages without the scroll animation.
            if (it.itemId == R.id.page_1) {
                binding.pager.setCurrentItem(0, false)
            } else {
                binding.pager.setCurrentItem(1, false)
            }
            // Returning true marks the tapped item as selected in the bar.
            return@setOnItemSelectedListener true
        }
    }

    override fun onBackPressed() {
        // From any page other than the first, back selects page_1 instead of leaving. That
        // selection runs the listener from setBottomNav, which moves the pager to index 0.
        if (binding.pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.bottomNavigationView.selectedItemId = R.id.page_1
        }
    }

    private fun setUpPages() {
        val fragments = ArrayList<Fragment>()
        fragments.add(HotelFragment.newInstance())

        setUpAdapter(fragments)
        // The bottom navigation is wired after the adapter is attached, so its listener always has
        // a populated pager to move.
        setBottomNav()
    }

    private fun setUpAdapter(fragments: ArrayList<Fragment>) {
        pagerAdapterFragment =
            PagerAdapterFragment(supportFragmentManager, lifecycle)

        binding.pager.adapter = pagerAdapterFragment
        // Swiping is turned off, so page changes come only from the bottom navigation and from the
        // back handling.
        binding.pager.isUserInputEnabled = false
        // One neighbouring page is kept created off screen, so switching to it does not rebuild
        // its fragment.
        binding.pager.offscreenPageLimit = 1

        pagerAdapterFragment.submitList(fragments)
    }
}
