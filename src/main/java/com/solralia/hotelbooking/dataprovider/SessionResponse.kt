/*
 * Wraps the nullable session id that the session endpoints in ApiService return.
 */
package com.solralia.hotelbooking.dataprovider

data class SessionResponse(

    val sid: String?
)
