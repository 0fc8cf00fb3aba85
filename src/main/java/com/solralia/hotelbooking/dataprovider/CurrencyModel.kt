/*
 * A currency paired with its abbreviation; either may be null.
 */
package com.solralia.hotelbooking.dataprovider

data class CurrencyModel(
    val currency: String?,
    val abbreviation: String?
)
