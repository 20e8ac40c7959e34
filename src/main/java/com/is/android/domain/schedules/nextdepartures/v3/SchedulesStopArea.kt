package com.`is`.android.domain.schedules.nextdepartures.v3

import com.`is`.android.domain.network.location.stop.StopArea
import com.`is`.android.domain.schedules.nextdepartures.NextDepartures

/** A stop area with the next departures of the lines that serve it. */
data class SchedulesStopArea(
    val stopArea: StopArea? = null,
    val schedules: List<NextDepartures> = emptyList()
)
