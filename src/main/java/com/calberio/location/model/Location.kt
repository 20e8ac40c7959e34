package com.calberio.location.model

import com.calberio.maps.model.LatLng

/** A position of the device, as a location provider gives it. */
interface Location {
    val latitude: Double
    val longitude: Double
    val accuracy: Float
    val time: Long
    val elapsedRealtimeNanos: Long

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
