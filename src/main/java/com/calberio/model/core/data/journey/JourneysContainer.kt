package com.calberio.model.core.data.journey

import java.util.Date

/** The journeys of one group of a trip search, with the dates to page to earlier or later ones. */
data class JourneysContainer(
    val id: String?,
    val from: String?,
    val to: String?,
    val nextStartDate: Date?,
    val previousArrivalDate: Date?,
    val journeys: List<Journey>,
)
