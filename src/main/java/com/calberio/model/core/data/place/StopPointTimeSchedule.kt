package com.calberio.model.core.data.place

/**
 * A next departure of a line at a stop: [departureWait] minutes from now, towards
 * [destinationDisplay]; [realTime] tells how sure it is, [info] is a message shown instead.
 */
data class StopPointTimeSchedule(
    val lineId: String,
    val direction: String?,
    val destinationDisplay: String?,
    val dateTime: String?,
    val departureWait: Int,
    val realTime: RealTimeStatus,
    val info: String? = null,
)

/** How a departure time is known. */
enum class RealTimeStatus { REALTIME, THEORETIC, DISPLAYINFO, ENDOFSERVICE }
