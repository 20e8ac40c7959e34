/*
 * Updates run only while the live data has active observers. onActive checks the permission, may
 * seed the value with the last known position and then registers the callback, and onInactive
 * unregisters that same callback. Each result's latest position becomes the value.
 */
package com.calberio.core.util.location

import android.content.Context
import androidx.lifecycle.LiveData
import com.calberio.location.LocationServices
import com.calberio.location.model.Location
import com.calberio.location.model.LocationCallback
import com.calberio.location.model.LocationRequest
import com.calberio.location.model.LocationResult

/**
 * The device's positions while observed, starting with the last known one when
 * [withLastLocation]. Nothing is delivered without the location permission.
 */
class LocationLiveData(private val context: Context, private val withLastLocation: Boolean) : LiveData<Location>() {

    /**
     * Lazy, so the client is only made on the first activation.
     */
    private val client by lazy { LocationServices.getFusedLocationProviderClient(context) }

    private val request = LocationRequest.create()
        .setPriority(100)
        .setInterval(5_000)
        .setFastestInterval(1_000)

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            result?.lastLocation?.let { value = it }
        }
    }

    override fun onActive() {
        super.onActive()
        if (!FusedLocationClient.checkLocationPermission(context)) return
        if (withLastLocation) {
            // The last known position is kept only if no fresh update has arrived first, so a
            // stale position never replaces a newer one.
            client.lastLocation.addOnSuccessListener { location -> if (value == null) value = location }
        }
        client.requestLocationUpdates(request, callback, null)
    }

    override fun onInactive() {
        super.onInactive()
        client.removeLocationUpdates(callback)
    }
}
