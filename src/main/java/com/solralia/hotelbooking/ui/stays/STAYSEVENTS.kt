/*
 * Names the navigation events StaysActivity receives from its view model.
 */
package com.solralia.hotelbooking.ui.stays

enum class STAYSEVENTS {
    BACK,
    AROUNDME
}
