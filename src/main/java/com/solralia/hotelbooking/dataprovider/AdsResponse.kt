/*
 * Ads list reply; inlineItems is null when the JSON omits it.
 */
package com.solralia.hotelbooking.dataprovider

data class AdsResponse(
    val inlineItems: List<AdsData>?
)
