package com.calberio.homearoundme.tools.quadtree.math

/**
 * An axis-aligned box, edges included: x from minX to maxX, y from minY to maxY.
 */
data class BoundingBox(val minX: Double, val minY: Double, val maxX: Double, val maxY: Double) {

    val centerX: Double get() = (minX + maxX) / 2

    val centerY: Double get() = (minY + maxY) / 2

    fun contains(point: QuadPoint): Boolean =
        point.getX() in minX..maxX && point.getY() in minY..maxY

    fun intersects(other: BoundingBox): Boolean =
        minX <= other.maxX && other.minX <= maxX && minY <= other.maxY && other.minY <= maxY
}
