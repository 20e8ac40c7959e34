package com.`is`.android.domain.aroundme

import com.calberio.model.core.data.transport.Modes
import com.`is`.android.domain.network.location.line.Line

/** An item near the user: a stop area, with its distance from the user in metres. */
class Proximity(val stopArea: StopArea, val distance: Int) {

    /** A stop area as the near-items list shows it: its name, address, modes and the lines that call there. */
    data class StopArea(
        val id: String,
        val name: String,
        val address: String?,
        val modes: List<Modes>,
        val proximityLines: List<Line>?,
        val accessibilityInfoAsText: String? = null
    )

    /** Near enough to be walked to: within [NEAR_BY_DISTANCE_IN_METERS]. */
    fun isNearBy(): Boolean = distance <= NEAR_BY_DISTANCE_IN_METERS

    companion object {
        const val NEAR_BY_DISTANCE_IN_METERS = 1000
    }
}
