package com.`is`.android.views.home.bottomsheet.adapter

import com.`is`.android.data.ridesharing.RidesharingAd

/** Hands a tapped proposed trip to the home sheet's listener. */
internal class ProposedTripsAdapterCallback(private val listener: HomeItemInteraction) : (RidesharingAd) -> Unit {
    override fun invoke(ad: RidesharingAd) = listener.onTripItemClick(ad)
}
