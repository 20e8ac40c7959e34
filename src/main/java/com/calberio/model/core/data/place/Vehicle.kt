package com.calberio.model.core.data.place

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.Modes

/** A free-floating vehicle as its provider describes it, with its position. */
data class Vehicle(
    val vehicle: Info,
    val position: Position,
) {
    data class Info(
        val id: String,
        val mode: Modes,
        val name: String,
        val address: String?,
        val description: String?,
        val driving: Driving,
        val pricing: Pricing,
        val parking: Parking,
    )

    /** [range] is the autonomy in metres, [fuelLevel] a percentage. */
    data class Driving(val range: Int?, val fuelLevel: Int?, val license: String?)
    data class Pricing(val fares: List<Fare>?)
    data class Fare(val fare: String?)
    data class Parking(val reserved: Boolean, val disabled: Boolean, val locked: Boolean)
    data class Position(val latLng: LatLng)
}
