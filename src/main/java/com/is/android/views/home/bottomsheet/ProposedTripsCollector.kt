/*
 * Suspend callback that hands the ride-sharing ads list from each received RidesharingAds to the
 * view model as trip items.
 */
package com.`is`.android.views.home.bottomsheet

import com.`is`.android.data.ridesharing.RidesharingAds

/**
 * Function object for collecting proposed trips
 */
internal class ProposedTripsCollector(
    private val model: HomeBottomSheetViewModel,
) : suspend (RidesharingAds) -> Unit {

    override suspend fun invoke(ads: RidesharingAds) {
        model.setTripsItems(ads.ridesharingads)
    }
}
