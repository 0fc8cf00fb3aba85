package com.solralia.hotelbooking.util

object Constants {
    /**
     * The server the app talks to: the stand-in server of stubs/ on this machine unless the system
     * property "hotelbooking.server" names another base (ending in "/").
     */
    private val SERVER: String = System.getProperty("hotelbooking.server") ?: "http://localhost:8089/"

    val URL_BASE = SERVER
    val ADS_BASE = SERVER
    val DESTINATION_BASE = SERVER
    val URL_BASE_BOOK = SERVER
    const val affilate = "solralia"
    const val ANONYMOUS_TOKEN = "Bearer anonymous"
    const val MAIL_CONTACT = "contact@solralia.example"
    const val MAIL_NEW_FEATURE = "features@solralia.example"
    const val URL_PRIVACY = "https://solralia.example/privacy"
}
