package com.`is`.android.data.schedules.model

import com.`is`.android.domain.network.location.airport.Airport

/** An airport of the network, whose flights the schedules list. */
data class AirportResponse(
    val id: String,
    val name: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)

/** The answer of the airports call: each airport with its car parks. */
data class AirportsResponse(val airports: List<Airport>? = null)
