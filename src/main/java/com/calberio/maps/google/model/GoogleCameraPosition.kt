/*
 * Exposes a Google CameraPosition through the app's CameraPosition interface. Every property is
 * read from the wrapped object on each access, and target is converted to the app's LatLng.
 * Equality and hashing use the four exposed values rather than the delegate's identity.
 */
package com.calberio.maps.google.model

import com.calberio.maps.google.ext.toModel
import com.calberio.maps.model.CameraPosition
import com.calberio.maps.model.LatLng

internal class GoogleCameraPosition(
    private val delegate: com.google.android.gms.maps.model.CameraPosition,
) : CameraPosition {
    override val target: LatLng
        get() = delegate.target.toModel()
    override val zoom: Float
        get() = delegate.zoom
    override val tilt: Float
        get() = delegate.tilt
    override val bearing: Float
        get() = delegate.bearing

    companion object {
        fun wrap(delegate: com.google.android.gms.maps.model.CameraPosition): CameraPosition {
            return GoogleCameraPosition(delegate)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another GoogleCameraPosition can be equal, so another CameraPosition implementation
        // with the same values compares unequal.
        if (javaClass != other?.javaClass) return false

        other as GoogleCameraPosition

        // target compares by the app LatLng's equals on freshly converted values, not by
        // reference.
        if (target != other.target) return false
        if (zoom != other.zoom) return false
        if (tilt != other.tilt) return false
        if (bearing != other.bearing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = target?.hashCode() ?: 0
        // Folds in the same four fields that equals compares, using the usual multiply-by-31
        // combination.
        result = 31 * result + zoom.hashCode()
        result = 31 * result + tilt.hashCode()
        result = 31 * result + bearing.hashCode()
        return result
    }
}
