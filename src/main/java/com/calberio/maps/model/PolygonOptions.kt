/*
 * Mutable, chainable builder for a polygon's outline points, holes and styling, where each setter
 * returns the same instance. Style fields stay null until set, so a consumer can tell an unset
 * value from an explicit one. The stroke pattern is the only style that starts non-null, as an
 * empty list.
 */
package com.calberio.maps.model

class PolygonOptions {
    /**
     * Public and mutable, so callers can also edit points directly, besides using the add methods.
     */
    val points: MutableList<LatLng> = mutableListOf()

    /**
     * Each hole is its own point list. addHole copies the given iterable, so later changes to the
     * source do not reach the stored hole.
     */
    val holes: MutableList<List<LatLng>> = mutableListOf()

    var strokeWidth: Float? = null
        private set
    var strokeColor: Int? = null
        private set
    var strokeJointType: Int? = null
        private set
    var strokePattern: List<PatternItem> = emptyList()
        private set
    var fillColor: Int? = null
        private set
    var zIndex: Float? = null
        private set
    var isVisible: Boolean? = null
        private set
    var isGeodesic: Boolean? = null
        private set
    var isClickable: Boolean? = null
        private set

    fun add(point: LatLng) = apply {
        points.add(point)
    }

    /**
     * Points are appended in argument order after any already added; calling it with no arguments
     * leaves the list unchanged.
     */
    fun add(vararg points: LatLng) = apply {
        this.points.addAll(points)
    }

    fun addAll(points: Iterable<LatLng>) = apply {
        this.points.addAll(points)
    }

    fun addHole(points: Iterable<LatLng>) = apply {
        this.holes.add(points.toList())
    }

    fun strokeWidth(width: Float) = apply {
        this.strokeWidth = width
    }

    fun strokeColor(color: Int) = apply {
        this.strokeColor = color
    }

    fun strokeJointType(jointType: Int) = apply {
        this.strokeJointType = jointType
    }

    /**
     * Replaces the whole pattern rather than appending, and keeps the given list reference rather
     * than a copy.
     */
    fun strokePattern(pattern: List<PatternItem>) = apply {
        this.strokePattern = pattern
    }

    fun fillColor(color: Int) = apply {
        this.fillColor = color
    }

    fun zIndex(zIndex: Float) = apply {
        this.zIndex = zIndex
    }

    fun visible(visible: Boolean) = apply {
        this.isVisible = visible
    }

    fun geodesic(geodesic: Boolean) = apply {
        this.isGeodesic = geodesic
    }

    fun clickable(clickable: Boolean) = apply {
        this.isClickable = clickable
    }
}
