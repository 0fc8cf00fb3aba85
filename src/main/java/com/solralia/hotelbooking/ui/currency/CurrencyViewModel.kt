/*
 * Loads the currency catalogue from the bundled currency.json asset on creation and publishes a
 * filtered view of it through currencylist. searchData filters the loaded mainlist by
 * abbreviation. gotoVal carries the values set by itemClicked, and currency sends an analytics
 * event through Mixpanel. Coroutines run in a scope tied to viewModelJob, which onCleared cancels.
 */
package com.solralia.hotelbooking.ui.currency

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solralia.hotelbooking.dataprovider.CurrencyModel
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.MixPanelUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class CurrencyViewModel( application: Application) : AndroidViewModel(application) {
    private var viewModelJob = Job()
    /**
     * The main dispatcher lets the coroutine set LiveData values directly, since value must be set
     * on the main thread.
     */
    private var coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val _gotoVal = MutableLiveData<Int>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _errorval = MutableLiveData<String>()
    val gotoVal: LiveData<Int>
        get() {
            return _gotoVal
        }
    val errorval: LiveData<String>
        get() {
            return _errorval
        }
    val context = application

    private val _currencylist =
        MutableLiveData<List<CurrencyModel>>()
    val currencylist: LiveData<List<CurrencyModel>>
        get() = _currencylist
    var mainlist = listOf<CurrencyModel>()

    val mixpanelAPI: MixpanelAPI = MixPanelUtil.getMixPanel()

    init {
        getCurrency()
    }

    private fun getCurrency() {
        coroutineScope.launch {
            val json = Common.getJsonFromAssets(context, "currency.json")
            val gson = Gson()
            val type = object : TypeToken<ArrayList<CurrencyModel>>() {}.type
            mainlist = gson.fromJson(json, type)
            // An empty query publishes every currency that has a non-null abbreviation.
            searchData("")
        }
    }

    fun searchData(query: String) {
        // Until loading finishes, mainlist is empty, so any search yields an empty list. Matching
        // ignores case: the query "us" keeps "USD" because "usd" contains "us", and drops "AUD". A
        // row with a null abbreviation never matches.
        _currencylist.value = mainlist.filter {
            it.abbreviation?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true
        }
    }


    fun itemClicked(it: Int) {
        _gotoVal.value = it
    }

    override fun onCleared() {
        super.onCleared()
        // This stops the asset load if the view model is cleared before the load finishes.
        viewModelJob.cancel()
    }

    fun currency(saved: RegionModel?, old: RegionModel?) {
        try {
            val json = JSONObject()
            // With a null currency code, JSONObject.put removes the key instead of storing a null.
            json.put("Previous Currency", old?.currencyCode)
            json.put("New Currency", saved?.currencyCode)
            mixpanelAPI.track("Clicked Currency", json)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
