/*
 * Converts a backend clustered line stop point into its map model, keeping the given categories.
 */
@file:JvmName("ClusteredLineStopPointKt")

package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.point.Point
import com.calberio.model.core.data.transport.Modes

/**
 * The mode is converted by its name, so Modes.valueOf throws IllegalArgumentException if Modes has
 * no constant with that name.
 */
fun Point.ClusteredLineStopPoint.toLineStopPoint(categories: List<ProximityFilters.Category>) =
    ClusteredLineStopPoint(id, latLng, Modes.valueOf(mode.toString()), categories)
