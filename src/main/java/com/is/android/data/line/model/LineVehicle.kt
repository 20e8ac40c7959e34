package com.`is`.android.data.line.model

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.VehiclesDirection

/** A vehicle running a line now: where it is, its direction and the stop point it heads for. */
data class LineVehicle(
    val id: String,
    val latLng: LatLng,
    val direction: VehiclesDirection.DirectionType,
    val nextStopPointId: String?
)

/** The vehicles of one direction. */
fun VehiclesDirection.toLineVehicle(): List<LineVehicle> =
    vehicleJourneys.map { LineVehicle(it.id, it.latLng, direction, it.nextStopPointId) }
