package com.`is`.android.data.schedules.model

/** An airport of the network, whose flights the schedules list. */
data class AirportResponse(
    val id: String,
    val name: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)

/** The answer of the airports call. */
data class AirportsResponse(val airports: List<AirportResponse>? = null)
