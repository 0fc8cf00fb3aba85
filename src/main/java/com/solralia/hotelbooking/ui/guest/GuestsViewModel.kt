/*
 * Holds the guest screen's state. At creation it loads saved rooms from SessionManager into
 * LiveData. Button actions become one-shot GUESTEVENTS on a shared flow. On save it sends room,
 * adult and child totals to Mixpanel, then persists the list.
 */
package com.solralia.hotelbooking.ui.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solralia.hotelbooking.dataprovider.GuestsModel
import com.solralia.hotelbooking.util.MixPanelUtil
import com.solralia.hotelbooking.util.SessionManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class GuestsViewModel : ViewModel() {
    /**
     * With no replay, an event emitted while nothing collects is not kept for later collectors.
     */
    private val _gotoVal = MutableSharedFlow<GUESTEVENTS>()
    val gotoVal: SharedFlow<GUESTEVENTS> = _gotoVal.asSharedFlow()

    private val _guestslist = MutableLiveData<List<GuestsModel>>()
    val guestslist: LiveData<List<GuestsModel>> = _guestslist

    val mixpanelAPI: MixpanelAPI = MixPanelUtil.getMixPanel()

    /**
     * The stored list is loaded at once, so the activity's observer receives it on its first
     * delivery.
     */
    init {
        checkandset()
        mixPanelFun()
    }

    fun checkandset() {
        val list = SessionManager.loadGuests()
        _guestslist.value = list
    }

    fun backPress() = selectedEvent(GUESTEVENTS.BACK)
    fun applyClick() = selectedEvent(GUESTEVENTS.APPLY)

    private fun selectedEvent(it: GUESTEVENTS) {
        viewModelScope.launch { _gotoVal.emit(it) }
    }

    private fun mixPanelFun() {

    }

    fun saveGuests(list: ArrayList<GuestsModel>) {
        // Defaults of 1 room, 1 adult and 0 children apply to an empty list; two rooms with 2 and
        // 1 adults and 0 and 1 children report 2, 3 and 1.
        var roomcount = 1
        var adults = 1
        var children = 0
        if (!list.isEmpty()) {
            adults = 0
            children = 0
            roomcount = list.size
            for (room in list) {
                adults += room.adults
            }
            for (room in list) {
                children += room.children
            }
        }
        // Any exception from building or sending the event is caught, so saving still goes ahead.
        try {
            val properties = JSONObject()
            properties.put("Room", roomcount.toString())
            properties.put("Adult", adults.toString())
            properties.put("child", children.toString())
            mixpanelAPI.track("Selected guest", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // BACK is emitted only after saveGuests returns, inside the same coroutine.
        viewModelScope.launch {
            SessionManager.saveGuests(list)
            backPress()
        }
    }
}
