/*
 * Exposes a Google map's UiSettings through the kit's interface by pure forwarding: each getter
 * reads and each setter writes the matching property of the wrapped object. No state is kept here,
 * so two wrappers of one Google object always agree.
 */
package com.calberio.maps.google

import com.calberio.maps.UiSettings

internal class GoogleUiSettings(private val delegate: com.google.android.gms.maps.UiSettings) : UiSettings {
    /**
     * Kotlin reads Google's Java isX getters as properties, so each getter here is a property read
     * of the same name.
     */
    override fun isZoomGesturesEnabled() = delegate.isZoomGesturesEnabled
    override fun setZoomGesturesEnabled(enabled: Boolean) = delegate.setZoomGesturesEnabled(enabled)
    override fun isRotateGesturesEnabled() = delegate.isRotateGesturesEnabled
    override fun setRotateGesturesEnabled(enabled: Boolean) = delegate.setRotateGesturesEnabled(enabled)
    override fun isTiltGesturesEnabled() = delegate.isTiltGesturesEnabled
    override fun setTiltGesturesEnabled(enabled: Boolean) = delegate.setTiltGesturesEnabled(enabled)
    override fun isScrollGesturesEnabled() = delegate.isScrollGesturesEnabled
    override fun setScrollGesturesEnabled(enabled: Boolean) = delegate.setScrollGesturesEnabled(enabled)
    override fun isCompassEnabled() = delegate.isCompassEnabled
    override fun setCompassEnabled(enabled: Boolean) = delegate.setCompassEnabled(enabled)
    override fun isMyLocationButtonEnabled() = delegate.isMyLocationButtonEnabled
    override fun setMyLocationButtonEnabled(enabled: Boolean) = delegate.setMyLocationButtonEnabled(enabled)
    override fun isZoomControlsEnabled() = delegate.isZoomControlsEnabled
    override fun setZoomControlsEnabled(enabled: Boolean) = delegate.setZoomControlsEnabled(enabled)
    override fun isMapToolbarEnabled() = delegate.isMapToolbarEnabled
    override fun setMapToolbarEnabled(enabled: Boolean) = delegate.setMapToolbarEnabled(enabled)

    companion object {
        // Returns the kit's interface type, so callers hold UiSettings rather than this internal
        // class.
        fun wrap(delegate: com.google.android.gms.maps.UiSettings): UiSettings = GoogleUiSettings(delegate)
    }
}
