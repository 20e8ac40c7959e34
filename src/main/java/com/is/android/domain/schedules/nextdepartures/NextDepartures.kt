package com.`is`.android.domain.schedules.nextdepartures

import com.`is`.android.views.schedules.nextdeparturesv2.model.base.NextDepartureAdapterInterface

/**
 * One next departure of a line at a stop: its direction ("FORWARD" or "BACKWARD"), the destination
 * shown on the vehicle, when it leaves (ISO local date-time) and in how many minutes, and whether
 * that time is live ("REALTIME") or from the timetable ("THEORETIC").
 */
data class NextDepartures(
    val lineId: String? = null,
    val direction: String? = null,
    val destinationDisplay: String? = null,
    val dateTime: String? = null,
    val departureWait: Int? = null,
    val realTime: String? = null
) : NextDepartureAdapterInterface {
    val isRealTime: Boolean get() = realTime == "REALTIME"
}
