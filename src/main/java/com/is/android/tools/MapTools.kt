package com.`is`.android.tools

import android.app.Activity
import com.calberio.commonservices.ApiAvailability
import com.calberio.commonservices.ConnectionResult
import com.calberio.maps.CameraUpdateFactory
import com.calberio.maps.MapKit
import com.calberio.maps.PolyUtil
import com.calberio.maps.SphericalUtil
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds

/** Helpers of the map screens: paths, distances and framing the camera. */
object MapTools {

    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

    /** The points of a path encoded in the polyline format that the server uses. */
    @JvmStatic
    fun decode(encodedPath: String): List<LatLng> = PolyUtil.decode(encodedPath)

    /** Whether [position] lies within [radiusInMeters] of [center]. */
    @JvmStatic
    fun isInRadius(center: LatLng, position: LatLng, radiusInMeters: Int): Boolean =
        SphericalUtil.computeDistanceBetween(center, position) <= radiusInMeters

    /** The smallest bounds that hold all [points] (at least one). */
    @JvmStatic
    fun getBounds(points: List<LatLng>): LatLngBounds =
        LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()

    /** Moves the camera so that all [points] show, [padding] pixels inside the map's edges. */
    @JvmStatic
    fun centerMap(points: List<LatLng>, map: MapKit?, padding: Int) {
        centerMap(points, map, false, padding)
    }

    /** As [centerMap], with an animation when [animate]. */
    @JvmStatic
    fun centerMap(points: List<LatLng>, map: MapKit?, animate: Boolean, padding: Int) {
        if (map == null || points.isEmpty()) return
        val update = if (points.size == 1) {
            CameraUpdateFactory.newLatLng(points[0])
        } else {
            CameraUpdateFactory.newLatLngBounds(getBounds(points), padding)
        }
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    /**
     * Whether the device services the app needs are there; when the user can fix them, shows
     * the dialog that tells how.
     */
    @JvmStatic
    fun checkPlayServices(activity: Activity, apiAvailability: ApiAvailability): Boolean {
        val result = apiAvailability.areServicesAvailable(activity)
        if (result == ConnectionResult.SUCCESS) return true
        if (apiAvailability.isUserResolvableError(result)) {
            apiAvailability.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).show()
        }
        return false
    }
}
