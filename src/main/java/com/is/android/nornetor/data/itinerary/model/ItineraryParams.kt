package com.`is`.android.nornetor.data.itinerary.model

import com.calberio.maps.model.LatLng

/** A bike itinerary to plan: from [departure] to [arrival] through [vias], for a rider and a bike. */
data class ItineraryParams(
    val departure: LatLng,
    val arrival: LatLng,
    val vias: List<LatLng> = emptyList(),
    val bikeProfile: BikeProfile = BikeProfile.MEDIAN,
    val bikeType: String = "REGULAR",
) {
    enum class BikeProfile { BEGINNER, MEDIAN, EXPERT }
}
