package com.`is`.android.nornetor.domain

/** Where the rider stands on the guided itinerary [journeyId]: metres ridden and metres left. */
data class BikeNavigationProgress(
    val journeyId: String,
    val distanceTravelled: Double,
    val distanceRemaining: Double,
)
