package com.calberio.location

import android.app.Activity
import android.content.Context
import com.calberio.location.geofence.GeofencingClient
import com.calberio.location.settings.SettingsClient

/** The location services of the device, bound in Koin for [LocationServices]. */
interface BaseLocationServices {
    fun getSettingsClient(activity: Activity): SettingsClient
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient
    fun getGeofencingClient(context: Context): GeofencingClient
}
