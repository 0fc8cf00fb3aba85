/*
 * Loads regions from a bundled JSON asset when the ViewModel is created, keeps them in mainlist
 * and publishes filtered copies through regionlist from searchData. Parsing runs in a main-thread
 * coroutine that is cancelled in onCleared, and it ends with an empty-query search that fills the
 * list; saveRegion only reports a region change to Mixpanel.
 */
package com.solralia.hotelbooking.ui.region

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.MixPanelUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class RegionViewModel(application: Application) : AndroidViewModel(application) {

    private val viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _gotoVal = MutableLiveData<Int>()
    private val _regionlist = MutableLiveData<List<RegionModel>>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _errorval = MutableLiveData<String>()

    val gotoVal: LiveData<Int> get() = _gotoVal
    val errorval: LiveData<String> get() = _errorval
    val showProgress: LiveData<Boolean> get() = _showProgress
    val regionlist: LiveData<List<RegionModel>> get() = _regionlist
    val context = application
    /**
     * Source for every search; it stays empty until the asset is parsed, so an earlier search
     * publishes an empty list.
     */
    var mainlist = listOf<RegionModel>()
    val mixpanelAPI: MixpanelAPI = MixPanelUtil.getMixPanel()

    init {
        getRegionApi()
    }

    private fun getRegionApi() {
        // The main dispatcher lets searchData set LiveData values directly, since setValue must be
        // called on the main thread.
        coroutineScope.launch {
            val jsonFileString = Common.getJsonFromAssets(context, "kayak_countries.json")
            val gson = Gson()
            // TypeToken keeps the element type, so Gson builds RegionModel objects instead of
            // generic maps.
            val listUserType = object : TypeToken<ArrayList<RegionModel>>() {}.type
            mainlist = gson.fromJson(jsonFileString, listUserType)
            searchData("")
        }
    }

    fun itemClicked(it: Int) {
        _gotoVal.value = it
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun searchData(query: String) {
        // Regions without a country name never match
        _regionlist.value = mainlist.filter {
            it.countryName?.lowercase()?.contains(query.lowercase()) == true
        }
    }

    fun saveRegion(data: RegionModel?, previousRegion: RegionModel?) {
        // Any failure while building or sending the event is printed and dropped.
        try {
            val props = JSONObject()
            props.put("Previous region", previousRegion?.countryName)
            props.put("New region", data?.countryName)
            mixpanelAPI.track("Clicked Region", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
