/*
 * Collects circle settings through chained setters that each return the same builder; properties
 * can only be written through them, and CircleOptions.toGoogle copies the set ones to Google's
 * options.
 */
package com.calberio.maps.model

/** Null means the setter was never called. */
class CircleOptions {
    var center: LatLng? = null
        private set
    /** In meters. */
    var radius: Double? = null
        private set
    var strokeWidth: Float? = null
        private set
    var strokeColor: Int? = null
        private set
    /**
     * The pattern has no null state: an empty list means unset, and toGoogle skips it.
     */
    var strokePattern: List<PatternItem> = emptyList()
        private set
    var fillColor: Int? = null
        private set
    var zIndex: Float? = null
        private set
    var isVisible: Boolean? = null
        private set
    var isClickable: Boolean? = null
        private set

    fun center(center: LatLng) = apply { this.center = center }

    fun radius(radius: Double) = apply { this.radius = radius }

    fun strokeWidth(width: Float) = apply { this.strokeWidth = width }

    fun strokeColor(color: Int) = apply { this.strokeColor = color }

    /**
     * The list is kept as passed, so later changes to it show in these options.
     */
    fun strokePattern(pattern: List<PatternItem>) = apply { this.strokePattern = pattern }

    fun fillColor(color: Int) = apply { this.fillColor = color }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

    fun visible(visible: Boolean) = apply { this.isVisible = visible }

    fun clickable(clickable: Boolean) = apply { this.isClickable = clickable }
}
