/*
 * Wraps calls to the Retrofit service in RetroApi.retrofitService, covering sessions, ads,
 * impressions, IP lookup, regions, destinations, locations and car search, and reports every
 * outcome through a ResultCallback instead of a return value. Each public suspend method runs
 * inside a 60-second coroutine timeout and checks connectivity first. If the device is offline it
 * reports code 2; otherwise it awaits the deferred request and passes the Response to
 * onResponseStatusReceived. That shared helper stores any cluster cookie in SessionManager, then
 * calls onSuccess with the body or onError with a code and message. Callers can tell the local
 * codes 1 and 2 apart from HTTP statuses, which are three-digit.
 */
package com.solralia.hotelbooking.network

import com.solralia.hotelbooking.dataprovider.AdInputData
import com.solralia.hotelbooking.dataprovider.AdsResponse
import com.solralia.hotelbooking.dataprovider.CarDetailModel
import com.solralia.hotelbooking.dataprovider.CarListResponse
import com.solralia.hotelbooking.dataprovider.CarSearchInitialiseReponse
import com.solralia.hotelbooking.dataprovider.DestinationModel
import com.solralia.hotelbooking.dataprovider.FLIGHTLOCModel
import com.solralia.hotelbooking.dataprovider.IPStackRes
import com.solralia.hotelbooking.dataprovider.LocationListModel
import com.solralia.hotelbooking.dataprovider.RegionModel
import com.solralia.hotelbooking.dataprovider.SessionResponse
import com.solralia.hotelbooking.util.Common
import com.solralia.hotelbooking.util.SessionManager
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class RetrofitRepository {

    /**
     * The instance is created eagerly when the companion is first touched, and dataManager returns
     * that same object on every read. No per-instance state exists, so sharing it carries nothing
     * between calls.
     */
    companion object {
        private val connectionManager = RetrofitRepository()

        val dataManager: RetrofitRepository
            get() = connectionManager
    }

    suspend fun getSessionId(
        label: String,
        countryCode: String,
        callback: ResultCallback<SessionResponse>
    ) {

        // The limit is 60000 ms. If await is still pending when it expires, the cancellation
        // surfaces as an exception in the catch below and is reported as code 1.
        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                // Code 2 means no network. No request is built or sent in this case, so
                // SessionManager's cluster value is left untouched.
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getSessionId(label, countryCode)
                try {
                    // Any exception thrown while awaiting, such as a connection failure, a body
                    // that fails to parse, or a timeout cancellation, is flattened to code 1 with
                    // an empty message. Only the log line keeps the exception text.
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    suspend fun getAdsList(
        url: String,
        adInputData: AdInputData,
        callback: ResultCallback<AdsResponse>
    ) {
        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                // The url is passed to the service along with adInputData, so the endpoint is
                // chosen by the caller rather than fixed here.
                val request = RetroApi.retrofitService.getAdsList(
                    url,
                    adInputData
                )
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * The result type is Any, so onSuccess receives whatever body the service converts, with no
     * shape checked here.
     */
    suspend fun getImpression(
        it: String,
        callback: ResultCallback<Any>
    ) {
        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getImpression(
                    it
                )
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    suspend fun getAdsSession(
        url: String,
        callback: ResultCallback<SessionResponse>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request =
                    RetroApi.retrofitService.getAdsSession(url)
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * This follows the same offline, await and dispatch path as the other methods. The caller
     * supplies the full lookup url.
     */
    suspend fun getIpStack(
        url: String,
        callback: ResultCallback<IPStackRes>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request =
                    RetroApi.retrofitService.getIpStack(url)
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * This is the only method that takes no request argument. Everything else about it matches the
     * shared pattern.
     */
    suspend fun getRegions(callback: ResultCallback<List<RegionModel>>) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getRegions()
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    suspend fun getDestination(url: String, callback: ResultCallback<List<DestinationModel>>) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getDestination(url)
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    suspend fun getFlightDestination(
        url: String,
        callback: ResultCallback<List<FLIGHTLOCModel>>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getFlightDestination(url)
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * The eight arguments are forwarded to getCarSearchInitialise in this exact positional order.
     * If this parameter list is reordered, the call below must be reordered to match the service
     * signature.
     */
    suspend fun getCarSearchInitialise(
        dropoff_date_canon: String,
        dropoff_hour: Int,
        originCtid: String,
        pickup_date_canon: String,
        pickup_hour: Int,
        _sid_: String,
        countryCode: String,
        destinationCtid: String,
        callback: ResultCallback<CarSearchInitialiseReponse>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getCarSearchInitialise(
                    dropoff_date_canon, dropoff_hour, originCtid, pickup_date_canon, pickup_hour,
                    _sid_, countryCode, destinationCtid
                )
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * The nine query values are forwarded positionally in the order they are declared. Changing
     * one list without the other would send values under the wrong parameters.
     */
    suspend fun getCarSearchList(
        searchid: String,
        _sid_: String,
        getsort: Boolean,
        providerData: Boolean,
        includeopaques: Boolean,
        includeFilters: Boolean,
        c: Int,
        currency: String,
        countryCode: String,
        callback: ResultCallback<CarListResponse>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getCarSearchList(
                   searchid, _sid_, getsort, providerData, includeopaques, includeFilters,
                    c, currency, countryCode
                )
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    suspend fun getLocationList(
        service: String,
        languageCode: String,
        search: String,
        countryCode: String,
        callback: ResultCallback<List<LocationListModel>>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getLocationList(
                    service, languageCode, search, countryCode
                )
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * Like the other car calls, this passes the searchid and _sid_ strings exactly as given, with
     * no checking.
     */
    suspend fun getCarDetails(
        searchid: String,
        _sid_: String,
        resultid: String,
        currency: String,
        countryCode: String,
        callback: ResultCallback<CarDetailModel>
    ) {

        withTimeout(60000) {

            if (!Common.isInternetAvailable()) {
                callback.onError(2, "")
            } else {
                val request = RetroApi.retrofitService.getCarDetails(
                    searchid, _sid_, resultid, currency, countryCode
                )
                try {
                    val response = request.await()
                    onResponseStatusReceived(response, callback)

                } catch (e: Exception) {
                    Timber.d("errror" + e.message)

                    callback.onError(1, "")
                }
            }
        }
    }

    /**
     * Cookie handling runs before the status check, so a cluster cookie is stored even when the
     * response is an error.
     */
    private fun <T> onResponseStatusReceived(
        response: Response<T>,
        callback: ResultCallback<T>
    ) {
        Timber.d("success" + response)
        // Remember the "cluster" value sent in a set-cookie header
        response.headers().forEach {
            Timber.d("headerlist " + it.first)
            // Header names are case-insensitive, so "Set-Cookie" matches too; the value check is a
            // plain substring test. Every set-cookie header is scanned, so if several carry the cluster cookie,
            // the last one read is the value kept.
            if (it.first.equals("set-cookie", ignoreCase = true) && it.second.contains("cluster")) {
                // For example, "cluster=abc; Path=/" splits into "cluster=abc" and " Path=/", and
                // the stored value becomes "abc". If the cookie sits after another attribute, as
                // in "a=1; cluster=abc", the segment is " cluster=abc" and the stored value keeps
                // the leading space, " abc".
                val data = it.second.split(";")
                for (x in data) {
                    // Every segment that contains the substring is stored in turn, so a later
                    // matching segment in the same header overwrites an earlier one.
                    if (x.contains("cluster")) {
                        val cluster = x.replace("cluster=", "")

                        SessionManager.setCluster(cluster)
                    }
                }

            }

        }

        // isSuccessful covers status codes 200 to 299.
        if (response.isSuccessful) {
            try {
                Timber.d("successbody" + response.body())
                // A null body, as with a 204 response, throws at the !! and is reported as code 1.
                // An exception thrown inside the caller's onSuccess is caught here too and turned
                // into onError(1, ""), so one call can reach both callbacks.
                callback.onSuccess(response.body()!!)

            } catch (ex: Exception) {
                Timber.d("error" + ex.message)
                callback.onError(1, "")
            }
        } else {
            try {
                // A missing error body becomes an empty string. The JSON parse that follows then
                // fails, and the empty message is passed on.
                var errMsg = response.errorBody()?.string() ?: ""
                try {
                    // A "message" field takes priority over "error". For example, a 404 with
                    // {"error":"not found"} gives onError(404, "not found").
                    val errorJson = JSONObject(errMsg)

                    if (errorJson.has("message")) {
                        errMsg = errorJson.getString("message")
                    } else if (errorJson.has("error")) {
                        errMsg = errorJson.getString("error")
                    }
                } catch (e: Exception) {
                    // When the error body is not JSON, errMsg keeps the raw text. For example, a
                    // 502 with body "Bad Gateway" yields onError(502, "Bad Gateway").
                    e.printStackTrace()
                    Timber.d("errorString = $errMsg")
                }

                // Real failures keep their HTTP status code; only locally caught exceptions use
                // code 1.
                callback.onError(response.code(), errMsg)
            } catch (ex: Exception) {
                Timber.d("error" + ex.message)
                ex.printStackTrace()
                // This path is reached when reading errorBody throws, or when the caller's onError
                // call just above throws. In the second case onError is called a second time, now
                // with code 1.
                callback.onError(1, "")
            }

        }
    }
}
