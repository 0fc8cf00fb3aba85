/*
 * Backs the settings screen with one navigation value and a set of analytics calls. itemClicked
 * writes a page number into gotoVal, which the fragment observes and resets to 0 after handling.
 * Each Clicked method sends one fixed Mixpanel event with an empty property object and swallows
 * any exception.
 */
package com.solralia.hotelbooking.ui.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralia.hotelbooking.util.MixPanelUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    private val viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _gotoVal = MutableLiveData<Int>()
    private val _showProgress = MutableLiveData<Boolean>()
    private val _errorval = MutableLiveData<String>()

    val gotoVal: LiveData<Int> get() = _gotoVal
    val errorval: LiveData<String> get() = _errorval
    val context = application
    val mixpanelAPI: MixpanelAPI = MixPanelUtil.getMixPanel()

    fun itemClicked(it: Int) {
        // Uses setValue, so callers must be on the main thread; writing the same number twice
        // still notifies observers.
        _gotoVal.value = it
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job ends any coroutine started in coroutineScope once the ViewModel is
        // cleared.
        viewModelJob.cancel()
    }

    /**
     * Analytics trackings below
     */

    fun ClickedAbout() {
        // Catching here keeps an analytics failure from stopping the navigation that follows in
        // the fragment.
        try {
            val props = JSONObject()
            mixpanelAPI.track("Clicked About Us", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ClickedRating() {
        try {
            val props = JSONObject()
            mixpanelAPI.track("Clicked Rate our App", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ClickedPrivacy() {
        try {
            val props = JSONObject()
            mixpanelAPI.track("Clicked Privacy Policy", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ClickedContact() {
        try {
            val props = JSONObject()
            mixpanelAPI.track("Clicked Contact us", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ClickedFeature() {
        try {
            val props = JSONObject()
            mixpanelAPI.track("Clicked Request a Feature", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ClickedCurrency() {
        try {
            val props = JSONObject()
            mixpanelAPI.track("Clicked Currency", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun ClickedRegion() {
        try {
            val props = JSONObject()
            // Same event name as RegionViewModel.saveRegion, which also sends the previous and new
            // region names.
            mixpanelAPI.track("Clicked Region", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
