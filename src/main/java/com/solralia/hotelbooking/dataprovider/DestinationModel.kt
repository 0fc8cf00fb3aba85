package com.solralia.hotelbooking.dataprovider

/**
 * A destination from the search service: n name, k key, p path (place, region, country), t type
 * ("hotels", "airports", ...), cc country code, hc the key the ads service takes.
 */
data class DestinationModel(
    val n: String?,
    val k: String?,
    val p: List<String>?,
    val t: String?,
    val cc: String?,
    val hc: String?
)
