package com.`is`.android.infrastructure.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.`is`.android.sharedextensions.alert
import com.calberio.core.util.location.FusedLocationClient as CoreLocationClient

/**
 * The legacy screens' side of the device location: it makes sure that the app may read the
 * location and that the location is on, asking the user through the screen's own messages.
 */
object FusedLocationClient {

    const val REQUEST_LOCATION_PERMISSION = 0x10C

    /** A screen that needs the location, and the words it asks for it with. */
    interface PermissionRequester {
        val activityContext: Activity

        /** Why the location is needed ([rationale]), or that the location is to be turned on. */
        fun getPermissionMessage(rationale: Boolean): String

        /** The user said no. */
        fun onCancel()
    }

    /**
     * True when the location can be read now. Otherwise the permission is requested (after the
     * screen's explanation, when Android says one is due), or, with the permission but the
     * location off, the user is sent to the location settings.
     */
    @JvmStatic
    fun checkPermission(requester: PermissionRequester): Boolean {
        val activity = requester.activityContext
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                activity.alert(requester.getPermissionMessage(true)) {
                    positiveButton(android.R.string.ok) { request(activity) }
                    negativeButton(android.R.string.cancel) { requester.onCancel() }
                }.show()
            } else {
                request(activity)
            }
            return false
        }
        if (!CoreLocationClient.checkLocationEnabled(activity)) {
            activity.alert(requester.getPermissionMessage(false)) {
                positiveButton(android.R.string.ok) { activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                negativeButton(android.R.string.cancel) { requester.onCancel() }
            }.show()
            return false
        }
        return true
    }

    private fun request(activity: Activity) = ActivityCompat.requestPermissions(
        activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        REQUEST_LOCATION_PERMISSION
    )
}
