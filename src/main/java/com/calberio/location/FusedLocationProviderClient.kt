/*
 * A location client that does not depend on any provider: it exposes the last known location as a
 * Task and lets callers register a LocationCallback for updates and remove it later.
 */
package com.calberio.location

import android.os.Looper

import com.calberio.commonservices.Task
import com.calberio.location.model.Location
import com.calberio.location.model.LocationCallback
import com.calberio.location.model.LocationRequest

interface FusedLocationProviderClient {

    val lastLocation: Task<Location>
    
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?)

    fun removeLocationUpdates(callback: LocationCallback)
}
