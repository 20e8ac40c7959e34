package com.`is`.android.domain.schedules.nextdepartures

/** The walk to a stop: its path as an encoded polyline, its length (m) and duration (s). */
data class NextDeparturesWalkToPath(
    val shape: String? = null,
    val distance: Int? = null,
    val duration: Int? = null
)

data class WalkPathResponse(val path: NextDeparturesWalkToPath? = null)
