/*
 * Holds the state of a hotel search screen and turns it into ad requests, analytics events and a
 * search deep link. Construction sets a one-night date range starting today, then runs a chain in
 * a fixed order: setDefaultDates, setSelectedCalendar, setSelectedDestination, getAdsSessionId,
 * then getAds. Each step reads saved values from SessionManager and fills LiveData for the view.
 * Network calls start on an IO scope, and their callbacks switch to Main before touching LiveData.
 * clickedItem sends UI actions into navigation codes, or into a search URL published on openlink,
 * while setalert shows a short message that clears itself.
 */
package com.solralia.hotelbooking.ui.hotel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.solralia.hotelbooking.R
import com.solralia.hotelbooking.dataprovider.AdInputData
import com.solralia.hotelbooking.dataprovider.AdsData
import com.solralia.hotelbooking.dataprovider.AdsResponse
import com.solralia.hotelbooking.dataprovider.GuestsModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel2
import com.solralia.hotelbooking.dataprovider.SessionResponse
import com.solralia.hotelbooking.network.ResultCallback
import com.solralia.hotelbooking.network.RetrofitRepository
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.Constants
import com.solralia.hotelbooking.util.MixPanelUtil
import com.solralia.hotelbooking.util.SessionManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class HotelViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Parent job of coroutineScope; cancelling it in onCleared stops ad, session, impression and
     * alert-timer coroutines together.
     */
    private var viewModelJob = Job()
    /**
     * Launches default to IO, so every callback that sets LiveData.value relaunches on
     * Dispatchers.Main, because setting value off the main thread throws.
     */
    var coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * Navigation code for the view: 1 to 3 echo the tapped item, 6 means a search was attempted
     * with no destination and no saved location, and other values pass through from clickedItem
     * unchanged.
     */
    private val _gotoVal = MutableLiveData<Int>()
    private val _errorval = MutableLiveData<String>()
    private val _openlink = MutableLiveData<String>()

    val gotoVal: LiveData<Int>
        get() = _gotoVal

    val errorval: LiveData<String>
        get() = _errorval

    val openlink: LiveData<String>
        get() = _openlink

    /**
     * The Application, used only to resolve string resources for the guest and location text.
     */
    val context = application

    /**
     * Filled by checkandset as a summary such as "2 rooms, 3 adults, 1 children", using the
     * resource strings.
     */
    val guest_txt = MutableLiveData<String>()
    /**
     * date_txt and date_txt2 hold the check-in and check-out days in display form, set by
     * setSelectedCalendar.
     */
    val date_txt = MutableLiveData<String>()
    val date_txt2 = MutableLiveData<String>()
    val location_txt = MutableLiveData<String>()
    val mixpanelAPI: MixpanelAPI = MixPanelUtil.getMixPanel()
    /**
     * Starts empty in init, is set by setalert and goes back to empty after the timer.
     */
    val alerttxt = MutableLiveData<String>()


    /**
     * Building this object starts the whole refresh chain, so creating it already requests an ads
     * session over the network.
     */
    init {
        alerttxt.value = ""

        setDefaultDates()
        mixPanelFun()
    }

    /**
     * On success it stores the returned sid and then calls getAds. On error it only logs, so no ad
     * list is requested and adslist keeps its previous value.
     */
    private fun getAdsSessionId() {
        val label = SessionManager.getAdsLabel()
        var uri = Constants.ADS_BASE + "ads/session?label=" + label
        coroutineScope.launch {

            RetrofitRepository.dataManager
                .getAdsSession(uri, object : ResultCallback<SessionResponse> {
                    override fun onError(errorCode: Int, message: String) {
                        coroutineScope.launch(Dispatchers.Main) {
                            Timber.d("sessionIdAds=$message")
                        }
                    }

                    override fun onSuccess(response: SessionResponse) {
                        coroutineScope.launch(Dispatchers.Main) {
                            val sessionIdAds = response.sid
                            Timber.d("sessionIdAds=$sessionIdAds")
                            SessionManager.saveAdsSessionId(sessionIdAds)
                            getAds()
                        }
                    }
                })

        }
    }

    /**
     * Null while a request is in flight or when the response had no items. Otherwise it holds the
     * items sorted by rank.
     */
    private val _adslist = MutableLiveData<List<AdsData>>()
    val adslist: LiveData<List<AdsData>>
        get() = _adslist

    /**
     * Rooms count the saved guest entries, while adults and children are summed over them. With no
     * saved guests it assumes 1 room, 2 adults and 0 children. Example: entries [2 adults, 1
     * child] and [1 adult, 0 children] give rooms 2, adults 3, childrens 1.
     */
    internal fun getAds() {
        // Resetting first lets observers tell a reload apart from the previous result.
        _adslist.value = null
        var guestsdata = SessionManager.loadGuests()
        var destinationModel = SessionManager.loadDestination()
        var mselectedDateModel = SessionManager.loadSelectedDate()
        var rooms = if (guestsdata.isNotEmpty()) guestsdata.size else 1
        var adults = if (guestsdata.isNotEmpty()) guestsdata.sumBy { it.adults } else 2
        var childrens = if (guestsdata.isNotEmpty()) guestsdata.sumBy { it.children } else 0
        val sessionIdAds = SessionManager.getSessionIdAds()
        // Without a saved region, country falls back to "US" and language to "en". Language is the
        // region's first supported language.
        val countryCode = SessionManager.getRegion()?.countryCode ?: "US"
        val languageCode =
            SessionManager.getRegion()?.supportedLanguages?.firstOrNull() ?: "en"
        var startDate = ""
        var endDate = ""
        // With no saved date model, both dates are sent as empty strings.
        if (mselectedDateModel != null) {
            startDate = mselectedDateModel.startDate ?: ""
            endDate = mselectedDateModel.endDate ?: ""


        }

        Timber.d("destinationid = $destinationModel")
        val adInputData = AdInputData(
            checkin = startDate,
            checkout = endDate,
            adults = adults,
            rooms = rooms,
            childrens = childrens,
            hc = destinationModel?.hc
        )
        // location and locationKey are URL-encoded, and a null one is sent as an empty value.
        var uri = Constants.ADS_BASE + "ads/native/list?_sid_=" + sessionIdAds + "&countryCode=" + countryCode + "&location=" + URLEncoder.encode(destinationModel?.n ?: "", "utf-8") + "&locationKey=" + URLEncoder.encode(destinationModel?.k ?: "", "utf-8") + "&languageCode=" + languageCode
        // The callbacks capture destinationModel and the two dates, so the analytics events
        // describe the search as it was when the request was made.
        coroutineScope.launch {

            RetrofitRepository.dataManager
                .getAdsList(uri, adInputData, object : ResultCallback<AdsResponse> {
                    // A failed request is tracked as "Ads not loaded" with reason "Error",
                    // separately from an empty success.
                    override fun onError(errorCode: Int, message: String) {
                        coroutineScope.launch(Dispatchers.Main) {
                            Timber.d("adsresponseerror = $message")
                            try {
                                val eventProperties = JSONObject()
                                eventProperties.put("Location", destinationModel?.n.toString())
                                eventProperties.put("Date", "$startDate - $endDate")
                                eventProperties.put("AdsNotLoaded", "Error")
                                mixpanelAPI.track("Ads not loaded", eventProperties)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }


                    override fun onSuccess(response: AdsResponse) {
                        coroutineScope.launch(Dispatchers.Main) {
                            Timber.d("adsresponse = $response")

                            val adinputs: List<AdsData>? = response.inlineItems
                            // Ascending by rank, so the lowest rank comes first. A null
                            // inlineItems leaves the list null.
                            _adslist.value = adinputs?.sortedBy { it.rank }

                            Timber.d("adsresponse count= ${adinputs?.size}")
                            // A null or empty list counts as "Ads not loaded" with reason "No
                            // ads". Otherwise "Ads loaded" records how many came back.
                            if (!adinputs.isNullOrEmpty()) {

                                try {
                                    val eventProperties = JSONObject()
                                    eventProperties.put("Location", destinationModel?.n.toString())
                                    eventProperties.put("Date", "$startDate - $endDate")
                                    eventProperties.put("Ads count", adinputs.size)
                                    mixpanelAPI.track("Ads loaded", eventProperties)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else {

                                try {
                                    val eventProperties = JSONObject()
                                    eventProperties.put("Location", destinationModel?.n.toString())
                                    eventProperties.put("Date", "$startDate - $endDate")
                                    eventProperties.put("AdsNotLoaded", "No ads")
                                    mixpanelAPI.track("Ads not loaded", eventProperties)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                        }

                    }
                })

        }
    }

    /**
     * Item 4 is the search action: it sends an Adjust event, then validates, and sets gotoVal only
     * when validation fails. Items 1 to 3 emit their own number before calling their helpers.
     */
    fun clickedItem(it: Int) {

        when (it) {

            1 -> {
                _gotoVal.value = 1
                clickedChangeDestination()
            }

            2 -> {
                _gotoVal.value = 2
                clickedChangeDate()
            }

            3 -> {
                _gotoVal.value = 3
                clickedChangeGuest()
            }

            4 -> {
                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                Adjust.trackEvent(event)
                ValidateDatas()
            }

            else -> {
                _gotoVal.value = it
            }
        }
    }

    /**
     * A search needs either a saved destination or a non-empty saved location. Otherwise code 6 is
     * emitted and no URL is built.
     */
    private fun ValidateDatas() {
        val destination = SessionManager.loadDestination()
        val location = SessionManager.loadLocation()

        if (destination == null && (location?.length ?: 0) == 0) {
            _gotoVal.value = 6
        }else{

            clickedSearchHotel()
        }
    }

    /**
     * Unlike getAds, with no saved guests this assumes 1 adult rather than 2, while rooms default
     * to 1 and children to 0 as there.
     */
    private fun clickedSearchHotel() {
        val guestsdata = SessionManager.loadGuests()
        val destination = SessionManager.loadDestination()
        var location = SessionManager.loadLocation() ?: ""
        val mselectedDateModel = SessionManager.loadSelectedDate()
        val rooms = if (guestsdata.isNotEmpty()) guestsdata.size else 1
        val adults = if (guestsdata.isNotEmpty()) guestsdata.sumBy { it.adults } else 1
        val childrens = if (guestsdata.isNotEmpty()) guestsdata.sumBy { it.children } else 0
        if (destination != null) {
            // The destination key replaces the saved location only when the key is non-null.
            location = destination.k ?: location
        }
        var startDate = ""
        var endDate = ""
        if (mselectedDateModel != null) {
            startDate = mselectedDateModel.startDate ?: ""
            endDate = mselectedDateModel.endDate ?: ""

        }
        // Example: adults 3 and childrens 1 give allGuests 4, sent to analytics as the string "4".
        val allGuests = adults + childrens

        try {
            var eventProperties = JSONObject()
            eventProperties.put("Destination", location)
            eventProperties.put("Date", "${startDate}-${endDate}")
            eventProperties.put("Guest", allGuests.toString())
            mixpanelAPI.track("Clicked search", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The region's full domain serves as the base, with a built-in fallback when no region is
        // saved; "in" is then appended to it as a path segment.
        var url = SessionManager.getRegion()?.fullDomainName ?: "http://www.kayak.com/"
        url += "in"

        // Builds the path segment from the destination key, or the saved location without one.
        // Spaces and underscores become hyphens and a "place:" prefix is dropped, then a comma and
        // the first entry of p follow. For example, key "place:New York_City" with p[0] "United
        // States" gives "New-York-City,United-States".
        var destind = location.replace(" ", "-")
            .replace("place:", "")
            .replace("_", "-") + ","


        // Filled only from the first entry of the destination's p; with no destination it stays
        // empty.
        var addressend =""
        // An empty p throws on get(0); the catch leaves addressend as "", so the segment ends with
        // the comma, as it does without p.
        try {
            addressend = destination?.p?.get(0)?.replace(" ", "-") ?: ""

        } catch (e: Exception) {
        }

        // Example: destind "Paris," plus addressend "France" gives "Paris,France".
        destind += addressend
        Timber.d("destination = ${destination}")

        // Deep link path for the selected destination, dates and guests
        var adserved = "&url=/hotels/$destind/$startDate/$endDate/${adults}adults/${rooms}rooms/${childrens}children"
        val hotelLabel = SessionManager.getHotelLabel()
        // The path is passed as a url query parameter because adserved begins with "&". The saved
        // hotel label goes in enc_cid.
        url += "?a=${Constants.affilate}&encoder=27_1&enc_cid=$hotelLabel&enc_pid=deeplink" + adserved


        // Publishing the link is the signal to open it. clearLink resets it to an empty string
        // afterwards.
        _openlink.value = url

    }

    private fun clickedChangeDestination() {

    }

    private fun clickedChangeDate() {

    }


    private fun clickedChangeGuest() {

    }


    /**
     * Shows the guest summary and, when nothing is saved, stores one default room with 2 adults.
     * The singular string is used only when a count is exactly 1, so 0 children reads "0
     * children". It ends by calling setSelectedCalendar, so every call re-runs the destination
     * step and a new ads session request.
     */
    fun checkandset() {
        val guestsdata = SessionManager.loadGuests()
        var rooms = 1;
        var adults = 2;
        var childrens = 0;
        if (guestsdata.isNotEmpty()) {
            rooms = if (guestsdata.isNotEmpty()) guestsdata.size else 1
            adults = if (guestsdata.isNotEmpty()) guestsdata.sumBy { it.adults } else 1
            childrens = if (guestsdata.isNotEmpty()) guestsdata.sumBy { it.children } else 0
        } else {
            val setdefaultguest = ArrayList<GuestsModel>()
            val model: GuestsModel = GuestsModel(2, 0, 0, 0, 0)
            setdefaultguest.add(model)
            SessionManager.saveGuests(setdefaultguest)
        }

        var roomtext: String
        var adulttext: String
        var childrentext: String
        roomtext = if (rooms == 1) {
            context.getString(R.string.room)
        } else {
            context.getString(R.string.rooms)
        }
        childrentext = if (childrens == 1) {
            context.getString(R.string.child)
        } else {
            context.getString(R.string.children)
        }
        adulttext = if (adults == 1) {
            context.getString(R.string.adult)
        } else {
            context.getString(R.string.adults)
        }

        guest_txt.value =   "$rooms $roomtext, $adults $adulttext, $childrens $childrentext"


        setSelectedCalendar()
    }

    /**
     * Today and tomorrow in yyyy-MM-dd with an English locale, so the stored form does not depend
     * on the device language. The save runs in a viewModelScope coroutine, while
     * setSelectedCalendar is called directly afterwards.
     */
    private fun setDefaultDates() {
        val calstart = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val startDate = sdf.format(calstart.time)
        calstart.add(Calendar.DAY_OF_YEAR, 1)
        val endDate = sdf.format(calstart.time)
        val model: SelectedDateModel2 = SelectedDateModel2(startDate, endDate)
        viewModelScope.launch {

        SessionManager.saveSelectedDate(model)
        }
        setSelectedCalendar()
    }

    /**
     * Converts the stored yyyy-MM-dd dates into "dd MMM" in the device locale, a day number plus a
     * short month name. A missing field falls back to Common's today or tomorrow. A parse failure
     * is caught and leaves both texts unchanged. Without a saved model, the texts are untouched
     * but the chain still goes on to the destination step.
     */
    private fun setSelectedCalendar() {
        val mselectedDateModel = SessionManager.loadSelectedDate()
        var startDate: String
        var endDate: String
        if (mselectedDateModel != null) {
            startDate = mselectedDateModel.startDate ?: Common.getToday()
            endDate = mselectedDateModel.endDate ?: Common.getTommorrow()

            val storedFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val shownFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            try {
                val startDate = storedFormat.parse(startDate) ?: Date()
                val endDate = storedFormat.parse(endDate) ?: Date()

                val startDateFinal = shownFormat.format(startDate)
                val endDateFinal = shownFormat.format(endDate)

                date_txt.value = startDateFinal
                date_txt2.value = endDateFinal

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setSelectedDestination()
    }

    /**
     * Shows the destination name and the last entry of p; for example, n "Paris" with p ["Paris",
     * "France"] gives "Paris , France", because of the added space. With only a saved location it
     * shows the around-me string, and otherwise an empty string. Then it starts the ads session
     * request.
     */
    private fun setSelectedDestination() {
        val mselectedDestination = SessionManager.loadDestination()
        val location = SessionManager.loadLocation()
        var address: String = ""
        if (mselectedDestination != null) {

            val address2 = mselectedDestination.p

            if (address2 != null && address2.isNotEmpty()) {
                address = ", " + address2[address2.size - 1]
            }
            location_txt.value =  mselectedDestination.n+  " "+ address
        } else if (location?.length?:0 > 0) {
            location_txt.value =  context.getString(R.string.around_me)

        } else {
            location_txt.value =  ""

        }

        getAdsSessionId()
    }

    fun clearLink() {
        _openlink.value = ""
    }


    /**
     * The pending reset from the latest setalert; it is kept so a newer alert can cancel it.
     */
    private var alertJob: Job? = null

    fun setalert(it: String) {
        // Must be called on the main thread; the reset after the delay also runs on Main. A new
        // alert cancels the previous one's reset, so it gets its full two seconds.
        alerttxt.value = it
        alertJob?.cancel()
        alertJob = coroutineScope.launch(Dispatchers.Main) {
            settimer()
        }
    }

    // Clears the alert text after two seconds
    private suspend fun settimer() {
        delay(2000)
        alerttxt.value = ""
    }

    /**
     * Tracks "Clicked ads" with the provider and a placement of Popup or Loader; the position is
     * always sent as 0. Then, only when a region is saved, it requests the ad's impression URL,
     * prefixed with the region's domain.
     */
    fun callImpression(aditem: AdsData, ispop: Boolean) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("Provider", aditem.site)
            if (ispop){
                eventProperties.put("Ads_placement", "Popup")
            }else{
                eventProperties.put("Ads_placement", "Loader")
            }
            eventProperties.put("Ads position", 0)
            eventProperties.put("Ads type", "Normal")

            mixpanelAPI.track("Clicked ads", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val impressionUrl = aditem.impressionUrl
        Timber.d("impressionurl = $impressionUrl")
        if (SessionManager.getRegion() != null) {
            try {
                val url =
                    (SessionManager.getRegion()?.fullDomainName ?: "") + impressionUrl
                getImpression(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun mixPanelFun() {

    }

    /**
     * Cancelling viewModelJob ends coroutineScope work; work launched on viewModelScope is
     * cancelled by the framework itself.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    /**
     * The result is only logged on both paths, and nothing in this class reads it.
     */
    private fun getImpression(it: String) {
        coroutineScope.launch {

            RetrofitRepository.dataManager
                .getImpression(it, object : ResultCallback<Any> {
                    override fun onError(errorCode: Int, message: String) {
                        coroutineScope.launch(Dispatchers.Main) {
                            Timber.d("impressionres=$message")
                        }
                    }

                    override fun onSuccess(response: Any) {
                        coroutineScope.launch(Dispatchers.Main) {
                            Timber.d("impressionres=$response")
                        }

                    }
                })

        }
    }

}
