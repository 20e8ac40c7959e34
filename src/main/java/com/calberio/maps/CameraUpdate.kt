/*
 * Holds a camera move as data: the map gets one of five Update cases, each carrying exactly the
 * arguments of the factory call that made it.
 */
package com.calberio.maps

import com.calberio.maps.model.CameraPosition
import com.calberio.maps.model.LatLng
import com.calberio.maps.model.LatLngBounds

/** A camera move, made by [CameraUpdateFactory] and applied by the map. */
class CameraUpdate(val update: Update) {

    /**
     * Sealed, so a when over the cases can be exhaustive, and adding a case forces each such when
     * to handle it.
     */
    sealed class Update {
        data class LatLngUpdate(val latLng: LatLng) : Update()
        data class LatLngZoomUpdate(val latLng: LatLng, val zoom: Float) : Update()
        data class LatLngBoundsUpdate(val latLngBounds: LatLngBounds, val padding: Int) : Update()
        data class LatLngWidthHeightBoundsUpdate(
            val latLngBounds: LatLngBounds,
            val width: Int,
            val height: Int,
            val padding: Int
        ) : Update()
        data class CameraPositionUpdate(val cameraPosition: CameraPosition) : Update()
    }
}
