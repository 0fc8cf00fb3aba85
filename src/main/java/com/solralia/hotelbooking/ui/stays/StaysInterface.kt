/*
 * Callback the adapter uses to report a tapped destination.
 */
package com.solralia.hotelbooking.ui.stays

import com.solralia.hotelbooking.dataprovider.DestinationModel

interface StaysInterface {
    fun itemSelected(it: DestinationModel)
}
