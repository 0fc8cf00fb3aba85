package com.solralia.hotelbooking.dataprovider

import java.io.Serializable

/**
 * A trip leg passed to and returned from CalendarActivity2 in the "data" extra.
 */
data class FlightModel(
    var date: SelectedDateModel2?
) : Serializable
