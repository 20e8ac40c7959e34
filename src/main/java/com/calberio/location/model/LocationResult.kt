package com.calberio.location.model

/** The positions of one delivery, the newest last. */
class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}
