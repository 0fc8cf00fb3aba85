/*
 * Backs a destination search screen. Each text change stores the query, cancels the previous
 * search job and starts a new request on the IO scope, and its results land in stayslist on the
 * main thread. Navigation is signalled by emitting STAYSEVENTS into a shared flow. Saving a
 * location or a destination writes it to SessionManager, clears the other one, and then emits
 * BACK. Choosing a destination also sends OneSignal tags and a Mixpanel event.
 */
package com.solralia.hotelbooking.ui.stays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solralia.hotelbooking.dataprovider.DestinationModel
import com.solralia.hotelbooking.network.ResultCallback
import com.solralia.hotelbooking.network.RetrofitRepository
import com.solralia.hotelbooking.util.Constants
import com.solralia.hotelbooking.util.MixPanelUtil
import com.solralia.hotelbooking.util.SessionManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.onesignal.OneSignal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

import java.net.URLEncoder

import timber.log.Timber

class StaysViewModel : ViewModel() {
    private val viewModelJob = Job()
    /**
     * Search requests run in this separate IO scope, which is tied to viewModelJob and cancelled
     * in onCleared, rather than in viewModelScope.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * With the default settings (no replay, no buffer), an event emitted while no collector is
     * subscribed is dropped rather than queued.
     */
    private val _gotoVal = MutableSharedFlow<STAYSEVENTS>()
    val gotoVal = _gotoVal.asSharedFlow()


    private val _stayslist: MutableLiveData<List<DestinationModel>> = MutableLiveData()
    val stayslist: LiveData<List<DestinationModel>> get() = _stayslist


    val searchdata = MutableLiveData<String>();
    val mixpanelAPI: MixpanelAPI = MixPanelUtil.getMixPanel()

    init {
        // Starts the query as an empty string, so observers never see null before the first
        // keystroke.
        searchdata.value = ""
        mixPanelFun()
    }

    fun backPress() {
        selectedEvent(STAYSEVENTS.BACK)
    }

    private fun selectedEvent(it: STAYSEVENTS) {
        // The launch is needed because emit suspends until the current collectors have received
        // the event.
        viewModelScope.launch {
            _gotoVal.emit(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    /**
     * Only the text is used; the start, before and count arguments are ignored.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        searchData(s.toString())
    }


    var searchJob: Job? = null
    private fun searchData(it: String) {
        searchdata.value = it
        // Each keystroke replaces the previous request job, cancelling it and its pending results.
        searchJob?.cancel()
        // Falls back to "en" when there is no region or the language list is missing or empty.
        val lanCode = SessionManager.getRegion()?.supportedLanguages?.firstOrNull() ?: "en"
        // Both values are URL-encoded before they go into the query string. For example, "new
        // york" becomes "new+york", so spaces and ampersands cannot break the URL.
        val encodedLanCode = URLEncoder.encode(lanCode, "UTF-8")
        val encodedSearch = URLEncoder.encode(it, "UTF-8")
        var destination_url =
            "${Constants.DESTINATION_BASE}AutoUniversal.ashx?limit=30&languageCode=$encodedLanCode&search=$encodedSearch"
        Timber.d("desitination_url = $destination_url")

        searchJob = coroutineScope.launch {
            RetrofitRepository.dataManager.getDestination(destination_url, object :
                ResultCallback<List<DestinationModel>> {
                override fun onSuccess(response: List<DestinationModel>) {
                    // LiveData.value may only be set on the main thread, so results are posted
                    // back from the IO callback, in the search job: a cancelled search posts none.
                    this@launch.launch(Dispatchers.Main) {
                        Timber.d("desitination = $response")
                        _stayslist.value = response
                    }
                }

                // Errors clear the suggestions instead of leaving earlier ones shown.
                override fun onError(code: Int, errorMessage: String) {
                    this@launch.launch(Dispatchers.Main) {
                        _stayslist.value = emptyList()
                    }
                }
            })
        }
    }

    fun saveLocation(mylocation: String) {
        // A saved location nulls the destination, so only one of the two is stored. BACK is
        // emitted after both saves.
        viewModelScope.launch {
            SessionManager.saveLocation(mylocation)
            SessionManager.saveDestination(null)
            backPress()
        }
    }

    fun saveDestination(it: DestinationModel) {
        Timber.d("destinat- $it")
        // Read before the new destination is stored, so the analytics event reports the old
        // destination.
        val previousDestination = SessionManager.loadDestination()
        OneSignal.sendTag("hotelsFrom", it.n)
        OneSignal.sendTag("hotelsType", it.t)
        // Analytics failures are caught here, so a problem with the JSON or tracking still lets
        // the selection be saved.
        try {
            val props = JSONObject()
            props.put("Previous destination", previousDestination?.n)
            props.put("New destination", it.n.toString())
            props.put("New destination type", it.t.toString())
            props.put("New destination ID", it.cc.toString())
            mixpanelAPI.track("Selected destination", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        viewModelScope.launch {
            // Clears the location, which mirrors saveLocation clearing the destination.
            SessionManager.saveLocation("")
            SessionManager.saveDestination(it)
        }

        backPress()
    }

    private fun mixPanelFun() {

    }
}
