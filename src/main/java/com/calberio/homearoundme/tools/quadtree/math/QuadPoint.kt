package com.calberio.homearoundme.tools.quadtree.math

/**
 * A point that a quadtree can hold: x and y are its two coordinates.
 */
interface QuadPoint {
    fun getX(): Double
    fun getY(): Double
}
