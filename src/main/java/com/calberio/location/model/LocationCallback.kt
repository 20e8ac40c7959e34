package com.calberio.location.model

/** Receives the positions asked for with a [LocationRequest]. */
abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult?) {}
}
