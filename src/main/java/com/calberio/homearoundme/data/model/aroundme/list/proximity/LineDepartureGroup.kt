package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.StopPointTimeSchedule

/**
 * The next departures of one line towards one destination, from the stop point that serves it.
 */
data class LineDepartureGroup(
    val lineId: String,
    val lineDirectionDisplay: String?,
    val direction: String?,
    val departures: List<StopPointTimeSchedule>,
    val stopPoint: Place.StopPoint
)
