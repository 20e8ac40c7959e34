/*
 * Keeps a box by two corners; the builder finds them from the minimum and maximum latitude and
 * longitude, taken separately over the included points.
 */
package com.calberio.maps.model

/** The rectangle from [southwest] to [northeast] (not crossing the antimeridian). */
data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    /**
     * The plain average of the corners; e.g. (10, 20) and (30, 40) give (20, 30).
     */
    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    operator fun contains(point: LatLng): Boolean =
        point.latitude in southwest.latitude..northeast.latitude &&
            point.longitude in southwest.longitude..northeast.longitude

    /** The smallest bounds holding every point included. */
    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng) = apply { points.add(point) }

        fun build(): LatLngBounds {
            // With no point this throws IllegalStateException; one point gives a box whose corners
            // both equal it.
            check(points.isNotEmpty()) { "No point included" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
            )
        }
    }
}
