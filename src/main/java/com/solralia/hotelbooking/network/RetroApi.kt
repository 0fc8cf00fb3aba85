/*
 * Builds one ApiService from getClient on first access, then reuses it.
 */
package com.solralia.hotelbooking.network

object RetroApi {
    val retrofitService: ApiService by lazy {
        getClient().create(ApiService::class.java)
    }
}
