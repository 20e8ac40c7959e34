/*
 * Collects polyline settings through chained setters that each return the same builder;
 * PolylineOptions.toGoogle copies the set ones, and every point, to Google's options.
 */
package com.calberio.maps.model

/** Null means the setter was never called. */
class PolylineOptions {
    /**
     * Unlike the other fields, points is a public mutable list that callers may change directly;
     * it has no unset state.
     */
    val points: MutableList<LatLng> = mutableListOf()

    var width: Float? = null
        private set
    var color: Int? = null
        private set
    var pattern: List<PatternItem> = emptyList()
        private set
    var zIndex: Float? = null
        private set
    var isVisible: Boolean? = null
        private set
    var isGeodesic: Boolean? = null
        private set
    var isClickable: Boolean? = null
        private set

    fun add(point: LatLng) = apply { points.add(point) }

    /**
     * Points are appended in the order given, after any added before.
     */
    fun add(vararg points: LatLng) = apply { this.points.addAll(points) }

    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }

    fun width(width: Float) = apply { this.width = width }

    /** The width in whole pixels, as dimension lookups give it. */
    fun width(width: Int) = width(width.toFloat())

    fun color(color: Int) = apply { this.color = color }

    /**
     * The list is kept as passed; an empty one counts as unset.
     */
    fun pattern(pattern: List<PatternItem>) = apply { this.pattern = pattern }

    fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

    fun visible(visible: Boolean) = apply { this.isVisible = visible }

    fun geodesic(geodesic: Boolean) = apply { this.isGeodesic = geodesic }

    fun clickable(clickable: Boolean) = apply { this.isClickable = clickable }
}
