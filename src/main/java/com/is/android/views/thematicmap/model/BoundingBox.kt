package com.`is`.android.views.thematicmap.model

/** The part of the map that an image covers, in degrees: west, south, east and north edges. */
data class BoundingBox(val west: Double, val south: Double, val east: Double, val north: Double)
