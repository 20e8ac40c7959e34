package com.`is`.android.domain.schedules.nextdepartures.v3

import com.`is`.android.domain.network.location.stop.StopPoint

/** One direction of a line: the name shown for it, its kind and its stop points in order. */
class ScheduleDirection(
    var display: String? = null,
    var direction: String? = null,
    var stopPoints: List<StopPoint> = emptyList()
)

/** The answer of a line's directions call. */
class ScheduleDirectionsResponse(val directions: List<ScheduleDirection>? = null)
