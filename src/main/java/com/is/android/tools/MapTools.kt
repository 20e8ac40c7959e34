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
import com.calberio.maps.model.Marker
import com.`is`.android.components.overlay.PlaceOverlay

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

    /** Moves the camera onto [position], at the zoom it has. */
    @JvmStatic
    fun zoomToPosition(position: LatLng, map: MapKit?, animate: Boolean) {
        if (map == null) return
        val update = CameraUpdateFactory.newLatLng(position)
        if (animate) map.animateCamera(update) else map.moveCamera(update)
    }

    /** Draws the overlay's places on [map]; their markers by the places' ids (none without a map). */
    @JvmStatic
    fun addMarkers(overlay: PlaceOverlay<*>, map: MapKit?): Map<String, Marker> =
        map?.let { overlay.addTo(it) } ?: emptyMap()

    /**
     * Moves the camera onto the overlay's place at [selectedIndex] (zoom 16), or, for an index
     * out of the places (-1), so that all of them show [padding] pixels inside the map's edges.
     */
    @JvmStatic
    fun goToOverlayItems(overlay: PlaceOverlay<*>, map: MapKit?, padding: Int, selectedIndex: Int, animate: Boolean) {
        if (map == null) return
        if (selectedIndex in 0 until overlay.size()) {
            val update = CameraUpdateFactory.newLatLngZoom(overlay.getAllDataPosition()[selectedIndex], 16f)
            if (animate) map.animateCamera(update) else map.moveCamera(update)
        } else {
            centerMap(overlay.getAllDataPosition(), map, animate, padding)
        }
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
