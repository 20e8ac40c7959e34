package com.`is`.android.views.home.bottomsheet.adapter

/** One ride-sharing journey of the user's week: its id, its day and its departure and arrival times. */
data class UserJourneyRidesharing(
    val id: String,
    val date: String,
    val departureTime: String?,
    val arrivalTime: String?
)
