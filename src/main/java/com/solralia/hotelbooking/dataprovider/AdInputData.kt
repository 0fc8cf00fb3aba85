package com.solralia.hotelbooking.dataprovider

/**
 * The body of the ads list request.
 */
data class AdInputData(
    val checkin: String,
    val checkout: String,
    val adults: Int,
    val rooms: Int,
    val childrens: Int,
    val hc: String?
)
