/*
 * Holds the calendar screen's state as LiveData. itemClicked publishes a navigation int on
 * gotoVal. The set methods push the pick-up and drop-off dates, their days and the night text into
 * fields the UI can observe. selectedDate sends a Mixpanel "Selected dates" event that pairs the
 * previous selection with the new one.
 */
package com.solralia.hotelbooking.ui.calendar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solralia.hotelbooking.dataprovider.SelectedDateModel2
import com.solralia.hotelbooking.util.MixPanelUtil
import org.json.JSONObject

class CalendarViewModel(application: Application) : AndroidViewModel(application) {
    private val _gotoVal = MutableLiveData<Int>()
    private val _errorval = MutableLiveData<String>()
    val gotoVal: LiveData<Int> = _gotoVal
    val errorval: LiveData<String> = _errorval
    val context = application
    var pick_up_txt = MutableLiveData<String>()
    var drop_off_txt = MutableLiveData<String>()
    var drop_offday_txt = MutableLiveData<String>()
    var pick_upday_txt = MutableLiveData<String>()
    var nighttxt = MutableLiveData<String>()
    val mixpanelAPI = MixPanelUtil.getMixPanel()

    /**
     * Assigning value must happen on the main thread, and observers see only the latest int.
     */
    fun itemClicked(it: Int) {
        _gotoVal.value = it
    }

    fun setPickUpDate(it: String) {
        pick_up_txt.value = it
    }

    fun setDropOffDate(it: String) {
        drop_off_txt.value = it
    }

    fun setDropOffDay(it: String) {
        drop_offday_txt.value = it
    }

    fun setPickUpDay(it: String) {
        pick_upday_txt.value = it
    }

    fun setNight(it: String) {
        nighttxt.value = it
    }

    /**
     * When old is null, both previous properties are put as null, which JSONObject.put treats as
     * removing the key. A null startDate or endDate is sent as the text "null", since toString is
     * called on the nullable value.
     */
    fun selectedDate(startDate: String?, endDate: String?, old: SelectedDateModel2?) {

        try {
            val previousCheckIn: String? = old?.startDate
            val previousCheckOut: String? = old?.endDate

            val properties = JSONObject()

            properties.put("Previous checkinDate", previousCheckIn)
            properties.put("Previous checkoutDate", previousCheckOut)

            properties.put("New checkinDate", startDate.toString())
            properties.put("New checkoutDate", endDate.toString())
            mixpanelAPI.track("Selected dates", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
