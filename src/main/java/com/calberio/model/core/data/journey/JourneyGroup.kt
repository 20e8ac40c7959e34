package com.calberio.model.core.data.journey

/** A group of a trip search's answer (e.g. public transport, bike): its journeys or its errors. */
data class JourneyGroup(
    val group: String?,
    val displaySection: Boolean,
    val results: JourneysContainer,
    val errors: List<JourneyError>,
)
