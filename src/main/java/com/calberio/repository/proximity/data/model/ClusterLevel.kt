package com.calberio.repository.proximity.data.model

import com.calberio.model.core.data.layouts.ProximityFilters

/**
 * The zoom ranges, in percent of the map's largest zoom, at which the items of one filter type
 * are drawn small (small) and in full (full); each range is [first, second).
 */
class ClusterLevel(
    val type: ProximityFilters.Type,
    small: Pair<Int, Int>,
    full: Pair<Int, Int>
) {
    val smallRange: Pair<Int, Int> = small

    val fullRange: Pair<Int, Int> = full

    /** The lowest zoom, in percent, at which its items are drawn at all. */
    fun minZoomValue(): Int = minOf(smallRange.first, fullRange.first)

    override fun toString(): String = "ClusterLevel(type=$type, small=$smallRange, full=$fullRange)"
}
