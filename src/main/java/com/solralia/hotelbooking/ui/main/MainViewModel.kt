/*
 * Builds the app's tracking labels, fetches a server session id, picks a saved region and sends
 * user data to Mixpanel and Adjust, all started from the constructor through setLabel. State is
 * shared through SessionManager: setLabel stores the first-open code and labels, getSessionId
 * reads the user label and region, and getIpStack or setRegionVal saves the region that
 * setUserMixPanel then reads. Network work runs on an IO scope tied to viewModelJob, which
 * onCleared cancels. The UI watches gotoVal for the index chosen through itemClicked.
 */
package com.solralia.hotelbooking.ui.main

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.dataprovider.SessionResponse
import com.solralia.hotelbooking.network.ResultCallback
import com.solralia.hotelbooking.network.RetrofitRepository
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.MixPanelUtil
import com.solralia.hotelbooking.util.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Extends AndroidViewModel so the Application is available as a context for system services and
 * asset reading without holding an Activity.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is the job for all coroutines started by this ViewModel.
     *
     * Cancelling this job will cancel all coroutines started by this ViewModel.
     */
    private val viewModelJob = Job()

    /**
     * This is the main scope for all coroutines launched by MainViewModel.
     *
     * Since we pass viewModelJob, you can cancel all coroutines launched by coroutineScope by calling
     * viewModelJob.cancel()
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)


    // Internally, we use a MutableLiveData, because we will be updating the value
    private val _gotoVal = MutableLiveData<Int>()

    // The external LiveData is the immutable supertype, so the UI components
    // cannot modify it. All modifications to the value held by the LiveData
    // must occur within the ViewModel.
    val gotoVal: LiveData<Int>
        get() = _gotoVal


    /**
     * The Application context, which outlives any screen, so keeping it here does not pin an
     * Activity.
     */
    val context = application
    val mixpanel = MixPanelUtil.getMixPanel()

    init {
        // Running setLabel here means every label, network and analytics step happens once per
        // ViewModel instance, as soon as it is created.
        setLabel()

    }


    fun setLabel() {
        // The first-open code is read first and only computed when SessionManager says none was
        // set, so it stays fixed across launches.
        var fopVal: String =  SessionManager.getFOP();
        if (!SessionManager.getFOPSet()) {
            val dateFormat = SimpleDateFormat("ddMMyy", Locale.ENGLISH)
            // The pattern gives a six-digit code: two digits each for day, month and year.
            fopVal = dateFormat.format(Date())
            SessionManager.setFOP(fopVal)
        }
        val organic = SessionManager.getOrganic()
        val uid: String = SessionManager.getUserId()
        // label, hotelLabel and flightLabel hold the same text; only adsLabel differs, with "a" in
        // place of "h" in the second segment.
        val label = "d1ah_h_" + fopVal + "_" + organic + "_" + uid
        val hotelLabel = "d1ah_h_" + fopVal + "_" + organic + "_" + uid
        val flightLabel = "d1ah_h_" + fopVal + "_" + organic + "_" + uid
        val adsLabel = "d1ah_a_" + fopVal + "_" + organic + "_" + uid
        Timber.d("label = $label")
        SessionManager.setLabel(label)
        SessionManager.setHotelLabel(hotelLabel)
        SessionManager.setFlightLabel(flightLabel)
        SessionManager.setAdsLabel(adsLabel)
        // getSessionId reads the region before getIpStack can save one, so on a first launch with
        // no saved region the market it sends is an empty string.
        getSessionId()
        getIpStack()
        // The first-open events fire only while firstOpen() is false; setting it to true at the
        // end makes later launches skip this block.
        if (!SessionManager.firstOpen()) {
            try {
                val properties = JSONObject()
                properties.put("Language", SessionManager.getLanguageCode())
                properties.put("Currency", SessionManager.getRegion()?.currencyCode)
                properties.put("Label", label)
                mixpanel.track("First open", properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            Adjust.trackEvent(event)
            SessionManager.setfirstOpen(true)
        }
    }

    /**
     * Identifies the user and sets profile properties only when a user id exists; an empty id
     * sends nothing.
     */
    fun setProperties(gaid: String?, adid: String?, oneSignalUserID: String) {
        val uid: String = SessionManager.getUserId()
        Timber.d("ADJUST adid = $adid")
        Timber.d("ADJUST oneSignalUserID = $oneSignalUserID")
        Timber.d("ADJUST gaid = $gaid")

        try {
            if (!uid.isEmpty()) {
                mixpanel.identify(uid)
                mixpanel.people.identify(uid)
                var language = "en"
                try {
                    // Falls back to "en" when the region or its language list is null, and the
                    // catch also covers an empty list, where get(0) throws.
                    language = SessionManager.getRegion()?.supportedLanguages?.get(0) ?: "en"
                } catch (e: Exception) {
                }

                val currency: String? = SessionManager.getRegion()?.currencyCode
                val instance: String = SessionManager.getInstanceId()
                val properties = JSONObject()
                properties.put("Language", language)
                properties.put("Currency", currency)
                properties.put("Build", "ANDROID")
                properties.put("instance_id", instance)
                properties.put("Uid", uid)
                properties.put("uid", uid)
                // org.json removes a key when put is given null, so a null gaid or adid is left
                // out of the profile rather than sent as null.
                properties.put("gps_adid", gaid)
                properties.put("adjustid", adid)
                properties.put("Onesignalid", oneSignalUserID)
                // The same Adjust id goes out under both "adjustid" and "adid".
                properties.put("adid", adid)
                mixpanel.people.set(properties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUserMixPanel() {
        val uid: String = SessionManager.getUserId()
        try {
            if (!uid.isEmpty()) {
                mixpanel.identify(uid)
                mixpanel.people.identify(uid)
                val region = SessionManager.getRegion()
                val instance: String = SessionManager.getInstanceId()

                // With no saved region the user is still identified, but no profile properties are
                // set.
                if (region != null) {
                    val properties = JSONObject()
                    properties.put("Language", SessionManager.getLanguageCode())
                    properties.put("Currency", region.currencyCode)
                    properties.put("Build", "ANDROID")
                    properties.put("instance_id", instance)
                    properties.put("Uid", SessionManager.getUserId())
                    properties.put("uid", SessionManager.getUserId())
                    mixpanel.people.set(properties)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When no region is saved, derives one from the network country ISO and the device locale's
     * language code. Otherwise it only refreshes the analytics profile.
     */
    private fun getIpStack() {
        if (SessionManager.getRegion() == null) {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // On a device with no network country this can be an empty string, which matches no
            // entry and leads to the US fallback in setRegionVal.
            val countryCodeValue = telephonyManager.networkCountryIso
            val languageCode = Locale.getDefault().language

            setRegionVal(countryCodeValue, languageCode)
        } else {
            setUserMixPanel()
        }

    }


    /**
     * Loads the country list from the app's assets, picks the entry for cCode and saves it with a
     * single supported language.
     */
    private fun setRegionVal(cCode: String, lCode: String) {

        try {

            val jsonString = Common.getJsonFromAssets(context, "kayak_countries.json")

            val gson = Gson()
            val listType = object : TypeToken<ArrayList<RegionModel>>() {}.type

            val regionList: List<RegionModel> = gson.fromJson(jsonString, listType)

            // Fall back to the US region when the network country is not listed
            var countryCode = cCode
            var languageCode = lCode
            if (regionList.filter {
                    // The comparison ignores case on both sides, so "DE" from the device matches
                    // "de" in the list.
                    it.countryCode?.lowercase(Locale.ROOT) == cCode.lowercase(
                        Locale.ROOT
                    )
                }.isEmpty()
            ) {
                countryCode = "us"
                languageCode = "en"
            }

            // single throws when the code matches no entry or several entries; the catch below
            // then leaves no region saved.
            val region: RegionModel = regionList.single {
                it.countryCode?.lowercase(Locale.ROOT) == countryCode.lowercase(
                    Locale.ROOT
                )
            }

            // The saved region keeps only one language: the device language if the region lists
            // it, else "en". For example, a region listing ["de", "en"] with device language "fr"
            // is saved with ["en"].
            if (region.supportedLanguages?.contains(languageCode)==true) {
                region.supportedLanguages = listOf(languageCode)
            } else {
                region.supportedLanguages = listOf("en")
            }

            SessionManager.savedRegion(region)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs whether or not a region was saved, so setUserMixPanel may find none and only
        // identify the user.
        setUserMixPanel()
    }

    private fun checkRegionAndSet() {

        if (SessionManager.getRegion() == null) {
            setLocaleRegion()
        }


    }

    /**
     * Saves the US entry from the same asset list, with English as its only language.
     */
    private fun setLocaleRegion() {
        try {

            val jsonString = Common.getJsonFromAssets(context, "kayak_countries.json")

            val gson = Gson()
            val listType = object : TypeToken<ArrayList<RegionModel>>() {}.type
            val regionList: List<RegionModel> = gson.fromJson(jsonString, listType)
            val region =
                regionList.single { it.countryCode?.lowercase(Locale.ROOT) == "us" }

            region.supportedLanguages = listOf("en")
            SessionManager.savedRegion(region)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun getSessionId() {

        val userLabel: String = SessionManager.getUserLabel()
        val market: String = SessionManager.getRegion()?.countryCode ?: ""

        // The request is started on the IO dispatcher; its result arrives through the callback
        // below.
        coroutineScope.launch {
            RetrofitRepository.dataManager
                .getSessionId(
                    userLabel,
                    market,
                    object : ResultCallback<SessionResponse> {
                        override fun onSuccess(response: SessionResponse) {
                            // Saving moves to the main thread.
                            coroutineScope.launch(Dispatchers.Main) {
                                val sessionId = response.sid
                                Timber.d("sessionId=$sessionId")
                                SessionManager.saveSessionId(sessionId)
                            }

                        }

                        // On error nothing is saved, so any session id stored earlier stays in
                        // place.
                        override fun onError(code: Int, errorMessage: String) {

                        }

                    }
                )
        }
    }

    fun itemClicked(it:Int) {
        // Setting value directly requires the main thread, so this must be called from UI code and
        // not from the IO scope.
        _gotoVal.value = it

    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops every coroutine launched in coroutineScope, including a
        // pending session-id save.
        viewModelJob.cancel()
    }


}
