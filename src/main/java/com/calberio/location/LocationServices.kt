/*
 * A static entry point for location clients. Each getter forwards to a BaseLocationServices
 * resolved from Koin, so the dependency graph picks the concrete provider and callers never name
 * it.
 */
package com.calberio.location

import android.app.Activity
import android.content.Context

import com.calberio.location.geofence.GeofencingClient
import com.calberio.location.settings.SettingsClient

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LocationServices : KoinComponent {

    /**
     * Resolved lazily on first use, so Koin must be started before any getter is called.
     */
    private val locationServices by inject<BaseLocationServices>()

    fun getSettingsClient(activity: Activity): SettingsClient {
        return locationServices.getSettingsClient(activity)
    }

    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return locationServices.getFusedLocationProviderClient(context)
    }

    fun getGeofencingClient(context: Context): GeofencingClient {
        return locationServices.getGeofencingClient(context)
    }
}
