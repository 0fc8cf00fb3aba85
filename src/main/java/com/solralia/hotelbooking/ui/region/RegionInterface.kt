/*
 * Region row callbacks with empty default bodies, so implementers override only what they need.
 */
package com.solralia.hotelbooking.ui.region

import com.solralia.hotelbooking.dataprovider.RegionModel

interface RegionInterface {

    fun clickedCurrency(old: RegionModel?, saved: RegionModel?) {

    }

    fun clickedRegion(regionModel: RegionModel) {

    }
}
