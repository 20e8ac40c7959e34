/*
 * Builds the app's location clients on top of Play services. Settings checks go through an adapter
 * that converts the request with toGoogle and wraps the Play task. The fused provider is wrapped
 * as it comes, and geofencing gets a client with no members.
 */
package com.calberio.location.google

import android.app.Activity
import android.content.Context
import com.calberio.commonservices.Task
import com.calberio.commonservices.google.GoogleTask
import com.calberio.location.BaseLocationServices
import com.calberio.location.FusedLocationProviderClient
import com.calberio.location.geofence.GeofencingClient
import com.calberio.location.google.model.toGoogle
import com.calberio.location.settings.SettingsClient
import com.calberio.location.settings.model.LocationSettingsRequest

/** The location services of Play services. */
class GoogleLocationServices : BaseLocationServices {

    /**
     * A new adapter is made on each call, bound to this activity's Play settings client.
     */
    override fun getSettingsClient(activity: Activity): SettingsClient {
        val delegate = com.google.android.gms.location.LocationServices.getSettingsClient(activity)
        return object : SettingsClient {
            // The trailing lambda returns Unit, so whatever the Play task yields is not passed on.
            override fun checkLocationSettings(request: LocationSettingsRequest): Task<Unit> =
                GoogleTask.wrap(delegate.checkLocationSettings(request.toGoogle())) { }
        }
    }

    override fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        GoogleFusedLocationProviderClient.wrap(
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)
        )

    /**
     * The interface declares no members, so this empty object stands in and nothing is delegated
     * to Play's geofencing client.
     */
    override fun getGeofencingClient(context: Context): GeofencingClient = object : GeofencingClient {}
}
