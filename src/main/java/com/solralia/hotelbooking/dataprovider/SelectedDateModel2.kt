/*
 * Holds nullable start and end date strings; Serializable permits Java serialization.
 */
package com.solralia.hotelbooking.dataprovider

import java.io.Serializable

data class SelectedDateModel2(
    var startDate: String?,
    var endDate: String?
):Serializable
