package com.calberio.model.core.data.transport

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place

/** One direction of a line: its name, its path (encoded shapes) and its stops in order. */
data class Direction(
    val display: String,
    val direction: DirectionType,
    val shapes: List<String> = emptyList(),
    val stopPoints: List<Place.StopPoint> = emptyList(),
) {
    enum class DirectionType { FORWARD, BACKWARD }
}

/** The vehicles running one direction of a line. */
data class VehiclesDirection(
    val direction: DirectionType,
    val vehicleJourneys: List<VehicleJourney>,
) {
    enum class DirectionType { FORWARD, BACKWARD }
}

/** A vehicle running on a line, where it is now and the stop point that it heads for. */
data class VehicleJourney(
    val id: String,
    val latLng: LatLng,
    val nextStopPointId: String? = null,
)
