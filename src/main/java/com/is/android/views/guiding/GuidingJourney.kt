package com.`is`.android.views.guiding

import com.`is`.android.domain.trip.TripShapeV2
import com.`is`.android.domain.trip.results.Journey

/**
 * A journey chosen for guidance: the journey with its built steps, its category (the tab it was
 * found in), its shape on the map and the id of the search that found it.
 */
data class GuidingJourney(
    val journey: Journey,
    val journeyCategory: String?,
    val tripShape: TripShapeV2,
    val journeysId: String?,
)
