package com.`is`.android.domain.schedules

import com.`is`.android.domain.schedules.nextdepartures.NextDepartures
import com.`is`.android.domain.schedules.nextdepartures.v3.SchedulesStopArea

/**
 * The next departures at a stop, as the schedules call gives them; [timestamp] is when they were
 * received (milliseconds), so that two answers can be told apart.
 */
class NextDeparturesResponse(
    val schedules: List<NextDepartures>? = null,
    var timestamp: Long? = System.currentTimeMillis(),
    val stopAreas: List<SchedulesStopArea>? = null
) {
    fun hasResult(): Boolean = !schedules.isNullOrEmpty()

    fun hasStopAreas(): Boolean = !stopAreas.isNullOrEmpty()
}
