package com.calberio.homearoundme.data.model.aroundme.list.proximity.zone

import com.calberio.maps.model.LatLng

/**
 * A shape of a zone, with its colours as ARGB ints.
 */
sealed class ZoneShape {
    abstract val strokeColor: Int

    data class Circle(val center: LatLng, val radius: Double, override val strokeColor: Int, val fillColor: Int) : ZoneShape()

    data class Line(val points: List<LatLng>, override val strokeColor: Int) : ZoneShape()

    data class Polygon(val points: List<LatLng>, override val strokeColor: Int, val fillColor: Int) : ZoneShape()
}
