package com.calberio.model.core.data.journey

/** The whole answer of a trip search: its groups and the errors of the search itself. */
data class Journeys(
    val groups: List<JourneyGroup>,
    val errors: List<JourneyError>,
)
