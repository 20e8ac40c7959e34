/*
 * Collects marker settings through chained setters that each return the same builder;
 * MarkerOptions.toGoogle copies the set ones to Google's options.
 */
package com.calberio.maps.model

/** Null means the setter was never called. */
class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU: Float? = null
        private set
    var anchorV: Float? = null
        private set
    var zIndex: Float? = null
        private set
    var isVisible: Boolean? = null
        private set

    fun position(position: LatLng) = apply { this.position = position }

    /**
     * Title and icon accept null, which puts them back to unset.
     */
    fun title(title: String?) = apply { this.title = title }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }

    /**
     * Both halves are set together, since toGoogle passes an anchor only when both exist.
     */
    fun anchor(anchorU: Float, anchorV: Float) = apply {
        this.anchorU = anchorU
        this.anchorV = anchorV
    }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

    fun visible(visible: Boolean) = apply { this.isVisible = visible }
}
