/*
 * Builds the Retrofit client for the app's API. One shared Moshi instance with Kotlin reflection
 * adapters parses JSON. Each call to getClient puts together a fresh OkHttp stack that logs full
 * bodies, adds JSON, authorization and user-agent headers, and re-wraps every response so its body
 * can be logged and still be read by Retrofit.
 */
package com.solralia.hotelbooking.network

import com.solralia.hotelbooking.util.Constants
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Shared so getMoshi callers and the Retrofit converter parse with the same adapters.
 */
private val moshi =
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

 fun getMoshi():Moshi{
     return moshi
 }

fun getClient(): Retrofit {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.HEADERS
    // Replaces the HEADERS level just set, so headers and bodies are both logged.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    val okBuilder = OkHttpClient.Builder()
    okBuilder.connectTimeout(60, TimeUnit.SECONDS)
    okBuilder.readTimeout(60, TimeUnit.SECONDS)
    okBuilder.writeTimeout(60, TimeUnit.SECONDS)

    okBuilder.addInterceptor(interceptor)
    okBuilder.addInterceptor(object :Interceptor{
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An unset http.agent property gives an empty User-Agent instead of null.
            val useragent = System.getProperty("http.agent")?:""
            Timber.d("useragent = $useragent")
            val requestBuilder = request.newBuilder()
                .method(request.method, request.body)
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", Constants.ANONYMOUS_TOKEN)
                .addHeader("User-Agent", useragent)
            val response=chain.proceed(requestBuilder.build())
            // Reading the body consumes it, so it is rebuilt from the string for the caller
            val original = response.body?.string()
            Timber.d("original = $original")
            val newResponse= response.newBuilder().body(original?.toResponseBody(response.body!!.contentType())).build()
            return newResponse

        }

    })
    // Moshi is registered before scalars, so Retrofit asks it first for every type; the coroutine
    // adapter lets ApiService methods return Deferred.
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(okBuilder.build())
        .baseUrl(Constants.URL_BASE)
        .build()
}
