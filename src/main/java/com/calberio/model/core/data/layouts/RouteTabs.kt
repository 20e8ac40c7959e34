package com.calberio.model.core.data.layouts

import com.calberio.model.core.data.transport.Modes

/** A tab of the trip results and the modes its journeys use. */
data class RouteTabs(
    val name: Itinerary,
    val modes: List<Modes> = emptyList(),
) {
    enum class Itinerary {
        TRANSPORT, WALK, BIKE, CAR, RIDESHARING, RIDEHAILING, PRIVATETAXI, SCOOTER, VTC;

        /** The tab's name as the trip search and the tracking name it. */
        val mode: String get() = name
    }
}
