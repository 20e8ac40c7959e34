package com.calberio.webservice.core.data.place

import com.calberio.log.Timber
import com.calberio.model.core.data.place.RealTimeStatus
import com.calberio.model.core.data.place.StopPointTimeSchedule
import com.google.gson.annotations.SerializedName

/** The next departures of a line at a stop, soonest first. */
data class WsSchedulesResponse(
    @SerializedName("schedules") val schedules: List<ScheduleResponse> = emptyList(),
) {
    /**
     * One departure: [departureWait] minutes from now; [realTime] is a RealTimeStatus name
     * (REALTIME, THEORETIC, DISPLAYINFO, ENDOFSERVICE).
     */
    data class ScheduleResponse(
        @SerializedName("lineId") val lineId: String? = null,
        @SerializedName("direction") val direction: String? = null,
        @SerializedName("destinationDisplay") val destinationDisplay: String? = null,
        @SerializedName("dateTime") val dateTime: String? = null,
        @SerializedName("departureWait") val departureWait: Int? = null,
        @SerializedName("realTime") val realTime: String? = null,
        @SerializedName("info") val info: String? = null,
    )
}

/**
 * Departures missing their line or wait, or with an unknown real-time status, are logged and left
 * out; the order is kept.
 */
fun WsSchedulesResponse.toStopPointTimeSchedules(): List<StopPointTimeSchedule> = schedules.mapNotNull {
    try {
        StopPointTimeSchedule(
            lineId = it.lineId!!,
            direction = it.direction,
            destinationDisplay = it.destinationDisplay,
            dateTime = it.dateTime,
            departureWait = it.departureWait!!,
            realTime = RealTimeStatus.valueOf(it.realTime ?: RealTimeStatus.THEORETIC.name),
            info = it.info,
        )
    } catch (e: Exception) {
        Timber.w(e)
        null
    }
}
