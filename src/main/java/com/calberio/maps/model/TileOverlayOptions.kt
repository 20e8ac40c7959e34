/*
 * Collects tile overlay settings through chained setters that each return the same builder; every
 * field stays null until its setter runs.
 */
package com.calberio.maps.model

/** Null means the setter was never called. */
class TileOverlayOptions {
    var tileProvider: TileProvider? = null
        private set
    var isVisible: Boolean? = null
        private set
    var zIndex: Float? = null
        private set
    var fadeIn: Boolean? = null
        private set
    var transparency: Float? = null
        private set

    fun tileProvider(tileProvider: TileProvider) = apply { this.tileProvider = tileProvider }

    fun visible(visible: Boolean) = apply { this.isVisible = visible }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

    fun fadeIn(fadeIn: Boolean) = apply { this.fadeIn = fadeIn }

    /**
     * Stored as given with no range enforced here, e.g. 1.5f is kept as is.
     */
    fun transparency(transparency: Float) = apply { this.transparency = transparency }
}
