/*
 * Keeps the app's session and search state in one private SharedPreferences file, reached through
 * static calls on the companion object. initializeval must run first: it opens the file and
 * creates the shared editor that most setters reuse. A few setters instead open a fresh editor for
 * each write, and both kinds write to the same file. Plain values are stored as strings or
 * booleans, while model objects are turned into JSON with Gson on write and parsed back on read.
 * An empty string stands for an absent object, so getters return null, an empty list or a default
 * when a key is missing or holds "".
 */
package com.solralia.hotelbooking.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solralia.hotelbooking.dataprovider.DestinationModel
import com.solralia.hotelbooking.dataprovider.GuestsModel
import com.solralia.hotelbooking.dataprovider.LocationListModel
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel
import com.solralia.hotelbooking.dataprovider.SelectedDateModel2

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Has no instance state; every member lives in the companion object, so all callers share one set
 * of preferences.
 */
class SessionManager {
    companion object {

        /**
         * Reading sharedPref, context or editor before initializeval has run throws
         * UninitializedPropertyAccessException, and every getter and setter below depends on them.
         */
        lateinit var sharedPref: SharedPreferences
        lateinit var context: Context
        /**
         * One editor is shared by most setters, and each of them calls apply, which updates the
         * in-memory values at once and writes to disk in the background.
         */
        lateinit var editor: SharedPreferences.Editor
        private const val PREF_NAME = "CarRental"

        /**
         * The key strings below are the names stored in the file; renaming one leaves values saved
         * under the old name unreachable.
         */
        private const val USER_TOKEN = "user_token"
        private const val SESSION_ID = "session_id"
        private const val SESSION_ID_ADS = "session_id_ads"
        private const val REGION_OBJECT = "region_obj"
        private const val AGENCYLOGO_OBJECT = "agencylogo_obj"
        private const val PICK_UP_LOC = "pick_up_loc"
        private const val DROP_OFF_LOC = "drop_off_loc"
        private const val DATE_MODEL = "date_model"
        private const val CLUSTER_VAL = "cluster_val"
        private const val USER_ID = "USER_ID"
        private const val USER_LABEL = "label"
        private const val HOTEL_LABEL = "hotellabel"
        private const val FLIGHT_LABEL = "flightlabel"
        private const val AD_LABEL = "adslabel"
        private const val USER_FOP = "FOP"
        private const val FOPSET = "FOPSET"
        private const val USER_ORGANIC = "organic"
        private const val UI_BUTTON = "Book"
        private const val HAS_HOTEL = "HAS_HOTEL"
        private const val HAS_FLIGHT = "HAS_FLIGHT"
        private const val HAS_ADS = "HAS_ADS"
        private const val KEY_LOCATION = "location"
        private const val KEY_DESTINATION = "destination"
        private const val KEY_GUESTS = "guests"
        private const val KEY_FLIGHTS = "flights"
        private const val KEY_DATES = "dates"
        private const val KEY_INSTANCE_ID = "instance_id"
        private const val KEY_POPAD = "popads"
        private const val KEY_FIRST = "first"


        /**
         * Calling this again replaces the stored context, preferences handle and editor, but the
         * file name stays PREF_NAME, so earlier data stays readable.
         */
        fun initializeval(context: Context) {
            SessionManager.context = context
            sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            editor = sharedPref.edit()
        }

        /**
         * Removes every key in the file, including those written through a fresh editor, so
         * afterwards all getters return their defaults and both firstOpen and getFOPSet return
         * false.
         */
        fun clear() {
            editor.clear()
            editor.apply()
        }


        /**
         * A missing key yields "true", so this reads "true" until savePopAds stores another
         * string.
         */
        fun loadPopAds(): String {
            return sharedPref.getString(KEY_POPAD, "true") ?: "true"
        }

        fun savePopAds(popAds: String) {
            editor.putString(KEY_POPAD, popAds)
            editor.apply()
        }

        fun getUserToken(): String {
            return sharedPref.getString(USER_TOKEN, "") ?: ""
        }

        /**
         * True only when a non-empty token is stored, so it is false before setUserToken runs and
         * after clear.
         */
        fun isloggedIn(): Boolean {
            return getUserToken() != ""
        }

        fun setUserToken(token: String) {
            editor.putString(USER_TOKEN, token)
            editor.apply()
        }

        /**
         * Passing null to putString removes the key, so getSessionId then returns the empty
         * default.
         */
        fun saveSessionId(sessionId: String?) {
            editor.putString(SESSION_ID, sessionId)
            editor.apply()
        }

        fun getSessionId(): String {
            return sharedPref.getString(SESSION_ID, "") ?: ""
        }

        fun savedRegion(data: RegionModel) {
            val str = Gson().toJson(data)
            editor.putString(REGION_OBJECT, str)
            editor.apply()
        }

        /**
         * An empty string means nothing was saved; stored text that is not valid RegionModel JSON
         * makes Gson throw.
         */
        fun getRegion(): RegionModel? {
            val str = sharedPref.getString(REGION_OBJECT, "") ?: ""
            return if (str == "") null else Gson().fromJson(str, RegionModel::class.java)
        }

        /**
         * Any value is accepted, but getAgencyLogo parses the result as a JSON object. A map
         * becomes an object and reads back, while a list becomes an array and null becomes the
         * text null, and both of those make getAgencyLogo throw JSONException.
         */
        fun saveAgencyLogo(agencyLogos: Any?) {
            val str = Gson().toJson(agencyLogos)
            editor.putString(AGENCYLOGO_OBJECT, str)
            editor.apply()
        }

        /**
         * Null is stored as an empty string rather than removed, and getPickUpLoc reads that back
         * as null; setDropOffLoc, setDateModel, saveDestination and saveSelectedDate follow the
         * same pattern.
         */
        fun setPickUpLoc(data: LocationListModel?) {
            val str = if (data == null) "" else Gson().toJson(data)
            editor.putString(PICK_UP_LOC, str)
            editor.apply()
        }

        /**
         * Resets both pickup and drop-off through their public setters, so two separate apply
         * calls run.
         */
        private fun clearLoc() {
            setPickUpLoc(null)
            setDropOffLoc(null)
        }

        fun setDropOffLoc(data: LocationListModel?) {
            val str = if (data == null) "" else Gson().toJson(data)
            editor.putString(DROP_OFF_LOC, str)
            editor.apply()
        }

        fun getPickUpLoc(): LocationListModel? {
            val str = sharedPref.getString(PICK_UP_LOC, "") ?: ""
            return if (str == "") null else Gson().fromJson(str, LocationListModel::class.java)
        }

        fun getDropOffLoc(): LocationListModel? {
            val str = sharedPref.getString(DROP_OFF_LOC, "") ?: ""
            return if (str == "") null else Gson().fromJson(str, LocationListModel::class.java)
        }

        /**
         * Reads the raw JSON with org.json rather than Gson, so the result is an untyped object,
         * and stored text that is not a JSON object raises JSONException.
         */
        @Throws(JSONException::class)
        fun getAgencyLogo(): JSONObject? {
            val str = sharedPref.getString(AGENCYLOGO_OBJECT, "") ?: ""
            return if (str == "") {
                null
            } else {
                Timber.d("getAgencyLogo = $str")
                JSONObject(str)
            }
        }

        /**
         * Uses DATE_MODEL with SelectedDateModel, while loadSelectedDate uses KEY_DATES with
         * SelectedDateModel2, so the two date stores are independent.
         */
        fun getDateModel(): SelectedDateModel? {
            val str = sharedPref.getString(DATE_MODEL, "") ?: ""
            return if (str == "") null else Gson().fromJson(str, SelectedDateModel::class.java)
        }

        fun setDateModel(data: SelectedDateModel?) {
            val str = if (data == null) "" else Gson().toJson(data)
            editor.putString(DATE_MODEL, str)
            editor.apply()
        }

        fun setCluster(clusterval: String) {
            Timber.d("settingcluster = $clusterval")
            editor.putString(CLUSTER_VAL, clusterval)
            editor.apply()
        }

        /**
         * Returns "4" until setCluster stores a value.
         */
        fun getCluster(): String {
            return sharedPref.getString(CLUSTER_VAL, "4") ?: "4"
        }

    /**
     * Uses the first supported language of the stored region, and falls back to "en" when no
     * region is stored or its language list is null or empty.
     */
    fun getLanguageCode(): String {
        return getRegion()?.supportedLanguages?.firstOrNull() ?: "en"
    }

        fun getUserId(): String {
            return sharedPref.getString(USER_ID, "") ?: ""
        }

        fun setUserId(userid: String) {
            editor.putString(USER_ID, userid)
            editor.apply()
        }

        fun setLabel(label: String) {
            editor.putString(USER_LABEL, label)
            editor.apply()
        }

        fun getUserLabel(): String {
            return sharedPref.getString(USER_LABEL, "") ?: ""
        }

        fun getHotelLabel(): String {
            return sharedPref.getString(HOTEL_LABEL, "") ?: ""
        }

        fun getFlightLabel(): String {
            return sharedPref.getString(FLIGHT_LABEL, "") ?: ""
        }

        fun getFOP(): String {
            return sharedPref.getString(USER_FOP, "") ?: ""
        }

        /**
         * Returns "o" until setOrganic has stored a value.
         */
        fun getOrganic(): String {
            return sharedPref.getString(USER_ORGANIC, "o") ?: "o"
        }

        /**
         * Writes the value and the FOPSET flag in one apply, so getFOPSet turns true in the same
         * step the value is saved.
         */
        fun setFOP(datestr: String) {
            editor.putString(USER_FOP, datestr)
            editor.putBoolean(FOPSET, true)
            editor.apply()
        }

        /**
         * False until setFOP has run at least once since the last clear; only clear sets it back
         * to false.
         */
        fun getFOPSet(): Boolean {
            return sharedPref.getBoolean(FOPSET, false)
        }

        fun setOrganic(organic: String) {
            editor.putString(USER_ORGANIC, organic)
            editor.apply()
        }

        fun saveBook(value: String) {
            editor.putString(UI_BUTTON, value)
            editor.apply()
        }

        fun getBook(): String {
            return sharedPref.getString(UI_BUTTON, "") ?: ""
        }

        /**
         * Feature flags are kept as strings, not booleans, and a missing key reads as "true";
         * getFlight and getAds work the same way with their own keys and setters.
         */
        fun getHotel(): String {
            return sharedPref.getString(HAS_HOTEL, "true") ?: "true"
        }

        fun getFlight(): String {
            return sharedPref.getString(HAS_FLIGHT, "true") ?: "true"
        }

        fun getAds(): String {
            return sharedPref.getString(HAS_ADS, "true") ?: "true"
        }

        /**
         * Kept apart from SESSION_ID, and saveAdsSessionId(null) removes this key the same way
         * saveSessionId does for its key.
         */
        fun getSessionIdAds(): String {
            return sharedPref.getString(SESSION_ID_ADS, "") ?: ""
        }

        fun saveAdsSessionId(sessionIdAds: String?) {
            editor.putString(SESSION_ID_ADS, sessionIdAds)
            editor.apply()
        }

        fun saveHotel(hasHotel: String) {
            editor.putString(HAS_HOTEL, hasHotel)
            editor.apply()
        }

        fun saveFlight(hasFlight: String) {
            editor.putString(HAS_FLIGHT, hasFlight)
            editor.apply()
        }

        fun saveAds(hasAds: String) {
            editor.putString(HAS_ADS, hasAds)
            editor.apply()
        }


        /**
         * The location is a plain string while the destination is Gson JSON; both default to
         * empty, and loadDestination maps empty to null.
         */
        fun loadLocation(): String {
            return sharedPref.getString(KEY_LOCATION, "") ?: ""
        }

        fun loadDestination(): DestinationModel? {
            val destination = (sharedPref.getString(KEY_DESTINATION, "") ?: "")
            return if (destination == "") null else Gson().fromJson(destination, DestinationModel::class.java)
        }

        /**
         * Opens a new editor rather than the shared one, but the value still lands in the same
         * file and is removed by clear.
         */
        fun saveLocation(location: String) {
            sharedPref.edit().putString(KEY_LOCATION,location).apply()
        }

        fun saveDestination(destinationModel: DestinationModel?) {
            val destination = if (destinationModel == null) "" else Gson().toJson(destinationModel)
            sharedPref.edit().putString(KEY_DESTINATION, destination).apply()
        }

        /**
         * Serializes the guests as a JSON array, so an empty list is stored as [] and loads back
         * as an empty list.
         */
        fun saveGuests(list: List<GuestsModel>) {
            val str = Gson().toJson(list.toTypedArray(), Array<GuestsModel>::class.java)
            sharedPref.edit().putString(KEY_GUESTS, str).apply()
        }

        fun saveSelectedDate(dateModel: SelectedDateModel2?) {
            val str = if (dateModel == null) "" else Gson().toJson(dateModel)
            sharedPref.edit().putString(KEY_DATES, str).apply()
        }

        /**
         * Reads the array written by saveGuests as a List through a TypeToken, and returns an
         * empty list rather than null when nothing is saved.
         */
        fun loadGuests(): List<GuestsModel> {
            val str = sharedPref.getString(KEY_GUESTS, "") ?: ""
            return if (str == "") listOf()
            else {
                return Gson().fromJson(str, object : TypeToken<List<GuestsModel>>() {}.type)
            }
        }

        fun loadSelectedDate(): SelectedDateModel2? {
            val str = sharedPref.getString(KEY_DATES, "") ?: ""
            return if (str == "") null else Gson().fromJson(str, SelectedDateModel2::class.java)
        }

        fun setHotelLabel(label: String) {
            editor.putString(HOTEL_LABEL, label)
            editor.apply()
        }

        fun setFlightLabel(label: String) {
            editor.putString(FLIGHT_LABEL, label)
            editor.apply()
        }

        fun setAdsLabel(label: String) {
            editor.putString(AD_LABEL, label)
            editor.apply()
        }

        fun getAdsLabel(): String {
            return sharedPref.getString(AD_LABEL, "") ?: ""
        }

        fun getInstanceId(): String {
            return sharedPref.getString(KEY_INSTANCE_ID, "") ?: ""
        }

        fun setInstanceId(label: String) {
            sharedPref.edit().putString(KEY_INSTANCE_ID, label).apply()
        }

        /**
         * Uses a fresh editor, so this write is separate from any pending changes on the shared
         * editor.
         */
        fun setfirstOpen(isFirst: Boolean) {
            sharedPref.edit().putBoolean(KEY_FIRST, isFirst).apply()
        }

        /**
         * False when setfirstOpen has never been called or after clear.
         */
        fun firstOpen(): Boolean {
            return sharedPref.getBoolean(KEY_FIRST, false)
        }


    }
}
