package com.`is`.android.domain.schedules.vehiclejourney

/**
 * One stop of a vehicle's journey: the stop point, the line's mode, the wait before the vehicle
 * leaves it (seconds), the hour it leaves, and whether that is live (1), diverted (2) or planned.
 */
data class Timetable(
    val stoppointid: String? = null,
    val stoppointname: String? = null,
    val linemode: String? = null,
    val departurewait: Int = 0,
    val departureHour: String? = null,
    val realtime: Int = 0
) {
    val isDepartureNow: Boolean get() = departurewait in 0 until 60
}
