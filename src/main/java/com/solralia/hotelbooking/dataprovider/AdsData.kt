package com.solralia.hotelbooking.dataprovider

import java.io.Serializable

/**
 * One native ad; it travels to AdsActivity in the "ad" extra.
 */
data class AdsData(
    val rank: Int?,
    val headline: String?,
    val description: String?,
    val logoUrl: String?,
    val deepLink: String?,
    val impressionUrl: String?,
    val site: String?
) : Serializable
