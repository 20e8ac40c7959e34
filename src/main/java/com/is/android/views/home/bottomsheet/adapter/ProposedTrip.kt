package com.`is`.android.views.home.bottomsheet.adapter

import com.calberio.core.feature.home.HomeItem
import com.`is`.android.data.ridesharing.RidesharingAd

/** The ride-sharing trips proposed to the user: how many there are and the ads, soonest first. */
data class ProposedTrip(val tripCount: Int, val ads: List<RidesharingAd>) : HomeItem() {

    override fun isTheSameAs(newItem: HomeItem): Boolean = newItem is ProposedTrip

    override fun hasTheSameContentAs(newItem: HomeItem): Boolean = newItem is ProposedTrip && this == newItem
}
