/*
 * Static builders, callable from Java through JvmStatic. Each wraps its arguments unchanged in one
 * CameraUpdate case. Nothing is checked or converted here, so zoom, padding and sizes reach the
 * map as given.
 */
package com.calberio.maps

import com.calberio.maps.CameraUpdate.Update
import com.calberio.maps.model.CameraPosition
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(Update.LatLngUpdate(latLng))

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(Update.LatLngZoomUpdate(latLng, zoom))

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(Update.LatLngBoundsUpdate(bounds, padding))

    /**
     * Same name as the two-argument form; the extra width and height select the other Update case.
     */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) =
        CameraUpdate(Update.LatLngWidthHeightBoundsUpdate(bounds, width, height, padding))

    /**
     * newLatLngBearingZoom also goes through here, so both produce a CameraPositionUpdate.
     */
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition) = CameraUpdate(Update.CameraPositionUpdate(cameraPosition))

    /** Keeps the tilt at zero. */
    @JvmStatic
    fun newLatLngBearingZoom(latLng: LatLng, bearing: Float, zoom: Float) =
        newCameraPosition(CameraPosition.fromLatLngBearingZoom(latLng, bearing, zoom))
}
