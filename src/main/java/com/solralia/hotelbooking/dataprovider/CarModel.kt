/*
 * Car entry holding only a nullable agency and its nullable providerCode.
 */
package com.solralia.hotelbooking.dataprovider

data class CarModel(
    val agency: Agency?
) {
    data class Agency(val providerCode: String?)
}
