package com.solralia.hotelbooking.dataprovider

/**
 * Car-rental dates and hours ("9am"), kept by SessionManager.setDateModel.
 */
data class SelectedDateModel(
    var startDate: String?,
    var endDate: String?,
    var startTime: String?,
    var endTime: String?
)
