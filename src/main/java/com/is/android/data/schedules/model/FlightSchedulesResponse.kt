package com.`is`.android.data.schedules.model

/** The flights of an airport: those leaving and those arriving. */
data class FlightSchedulesResponse(
    val departures: List<FlightSchedule> = emptyList(),
    val arrivals: List<FlightSchedule> = emptyList()
)

/** One flight: its number, the other airport, its planned and expected time, and its status. */
data class FlightSchedule(
    val flightNumber: String? = null,
    val airport: String? = null,
    val scheduledTime: String? = null,
    val expectedTime: String? = null,
    val status: String? = null
)
