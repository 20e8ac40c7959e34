package com.`is`.android.domain.network.location.bikesharingstation

/** The answer of the bike-sharing stations call: the network's stations with their counts. */
data class BikeSharingStationsResponse(val bikeSharingStations: List<BikeSharingStation>? = null)
