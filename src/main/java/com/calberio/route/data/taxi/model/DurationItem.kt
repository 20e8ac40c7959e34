package com.calberio.route.data.taxi.model

/** The departure and arrival times of a ride and its duration, as shown. */
data class DurationItem(
    val start: String?,
    val end: String?,
    val duration: String?,
)
