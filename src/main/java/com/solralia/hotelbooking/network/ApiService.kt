/*
 * Declares the Retrofit endpoints the app calls, each returning a Deferred Response that callers
 * await in a coroutine, checking the HTTP status themselves. Relative paths resolve against the
 * base URL set in getClient. Methods taking a @Url argument request whatever address the caller
 * builds. The car calls carry the session id as _sid_ with a country code.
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
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * Both values are non-null Strings, so label and countryCode are always in the query.
     */
    @GET("session")
    fun getSessionId(@Query("label") label: String, @Query("countryCode") countryCode: String): Deferred<Response<SessionResponse>>

    @GET("global/countrylist")
    fun getRegions(): Deferred<Response<List<RegionModel>>>

    @GET("search/location")
    fun getLocationList(
        @Query("service") service: String, @Query("languageCode") languageCode: String,
        @Query("search") search: String, @Query("countryCode") countryCode: String
    ): Deferred<Response<List<LocationListModel>>>

    /**
     * Retrofit skips null query values, so a null date or destinationCtid is simply left out of
     * the URL.
     */
    @GET("car/search/initialise")
    fun getCarSearchInitialise(@Query("dropoff_date_canon") dropoffDateCanon: String?, @Query("dropoff_hour") dropoffHour: Int,@Query("originCtid") originCtid: String,
                               @Query("pickup_date_canon") pickupDateCanon: String?, @Query("pickup_hour") pickupHour: Int,
                               @Query("_sid_") _sid_: String, @Query("countryCode") countryCode: String,
                               @Query("destinationCtid") destinationCtid: String?
    ): Deferred<Response<CarSearchInitialiseReponse>>

    /**
     * Booleans go into the query as true or false text and c as its decimal value.
     */
    @GET("car/search/results")
    fun getCarSearchList(
        @Query("searchid") searchid: String?,
        @Query("_sid_") _sid_: String,
        @Query("getsort") getsort: Boolean,
        @Query("providerData") providerData: Boolean,
        @Query("includeopaques") includeopaques: Boolean,
        @Query("includeFilters") includeFilters: Boolean,
        @Query("c") c: Int,
        @Query("currency") currency: String,
        @Query("countryCode") countryCode: String
    ): Deferred<Response<CarListResponse>>

    /**
     * Null searchId or resultId is omitted from the query rather than sent empty.
     */
    @GET("car/search/details")
    fun getCarDetails(
        @Query("searchid") searchId: String?,
        @Query("_sid_") sessionId: String,
        @Query("resultid") resultId: String?,
        @Query("currency") currency: String,
        @Query("countryCode") countryCode: String
    ): Deferred<Response<CarDetailModel>>

    @POST
    fun getAdsList(@Url url: String, @Body adInputData: AdInputData): Deferred<Response<AdsResponse>>

    @GET
    fun getAdsSession(@Url url: String): Deferred<Response<SessionResponse>>

    @GET
    fun getIpStack(@Url url: String): Deferred<Response<IPStackRes>>


    /**
     * With Response<Any>, Moshi turns whatever JSON arrives into maps, lists or primitives.
     */
    @GET
    fun getImpression(@Url url: String): Deferred<Response<Any>>

    /**
     * Parses a JSON array from the given address into a list of DestinationModel.
     */
    @GET
    fun getDestination(@Url url: String): Deferred<Response<List<DestinationModel>>>

    /**
     * Same as getDestination, but each array element parses as FLIGHTLOCModel.
     */
    @GET
    fun getFlightDestination(@Url url: String): Deferred<Response<List<FLIGHTLOCModel>>>
}
