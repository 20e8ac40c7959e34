package com.`is`.android.views.guiding.geofencing

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.calberio.commonservices.ApiException
import com.calberio.commonservices.Status
import com.google.android.gms.location.GeofenceStatusCodes

/** What the guidance's geofences need: the location permissions, location turned on, and few enough stops. */
object GuidingGeofencingHelper {

    /** The most geofences one app may watch. */
    const val MAX_GEOFENCES = 100

    /** Whether the app may follow the user's position, in the background too where the system asks for it. */
    fun checkPermissions(context: Context): Boolean {
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        val background = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        return fine && background
    }

    /** Why [geofenceCount] geofences can't be watched now, or null when they can. */
    fun checkGeofences(context: Context, geofenceCount: Int): GuidingManager.GeofenceException? {
        val statusCode = when {
            !checkPermissions(context) -> GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION
            !isLocationEnabled(context) -> GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE
            geofenceCount > MAX_GEOFENCES -> GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES
            else -> return null
        }
        return GuidingManager.GeofenceException(ApiException(Status(statusCode)))
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
