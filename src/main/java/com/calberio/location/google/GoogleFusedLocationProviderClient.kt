/*
 * Adapts the Google Play services fused location client to the app's FusedLocationProviderClient
 * interface. Requests and callbacks are converted to Google types on the way in, and the
 * delegate's last-location task is wrapped on the way out. The companion's wrap and unwrap convert
 * between the two client types.
 */
package com.calberio.location.google

import android.os.Looper

import com.calberio.commonservices.Task
import com.calberio.commonservices.google.GoogleTask
import com.calberio.location.FusedLocationProviderClient
import com.calberio.location.google.model.toGoogle
import com.calberio.location.model.Location
import com.calberio.location.model.LocationCallback
import com.calberio.location.model.LocationRequest

class GoogleFusedLocationProviderClient(private val _delegate: com.google.android.gms.location.FusedLocationProviderClient) : FusedLocationProviderClient {
    /**
     * Each read queries the delegate again and wraps its task through GoogleTask with
     * LastLocationTransform.
     */
    override val lastLocation: Task<Location>
        get() = GoogleTask.wrap(_delegate.lastLocation, LastLocationTransform)

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        _delegate.requestLocationUpdates(request.toGoogle(), callback.toGoogle(), looper)
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        _delegate.removeLocationUpdates(callback.toGoogle())
    }

    companion object {
        fun wrap(delegate: com.google.android.gms.location.FusedLocationProviderClient): FusedLocationProviderClient = GoogleFusedLocationProviderClient(delegate)

        /**
         * Accepts only GoogleFusedLocationProviderClient instances, such as those made by wrap;
         * any other implementation throws ClassCastException.
         */
        fun unwrap(wrapped: FusedLocationProviderClient): com.google.android.gms.location.FusedLocationProviderClient = (wrapped as GoogleFusedLocationProviderClient)._delegate
    }
}
