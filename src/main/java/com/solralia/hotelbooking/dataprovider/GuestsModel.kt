package com.solralia.hotelbooking.dataprovider

/**
 * One room: adults, children and the age (0..17, a spinner position) of up to three children. The
 * no-argument form is a blank room of one adult.
 */
data class GuestsModel(
    var adults: Int = 1,
    var children: Int = 0,
    var child1: Int = 0,
    var child2: Int = 0,
    var child3: Int = 0
)
