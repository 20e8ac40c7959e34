package com.calberio.model.core.data.zone

/**
 * A shape drawn over a zone. [geometries] holds latitude then longitude for a circle of [radius]
 * metres, and encoded polylines for a polyline or a polygon.
 */
data class Shape(
    val type: Type,
    val geometries: List<String>,
    val radius: Double? = null,
    val strokeColor: String? = null,
    val fillColor: String? = null,
    val fillOpacity: String? = null,
) {
    enum class Type { Circle, Polyline, Polygon }

    /** Decodes each encoded geometry with [decode]. */
    fun <T> decodeGeometries(decode: (String) -> T): List<T> = geometries.map(decode)
}
