package com.calberio.repository.journey.data.model

import com.calberio.model.core.data.place.RealTimeStatus
import com.calberio.webservice.route.data.JourneysResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/** The next departures of a trip's public-transport section, soonest first. */
data class JourneySchedulesResponse(
    @SerializedName("schedules") val schedules: List<Schedule> = emptyList(),
)

/**
 * A departure: [departureWait] minutes from now; [realTime] is a RealTimeStatus name; the vehicle's
 * name and platform are given on networks that show them.
 */
data class Schedule(
    @SerializedName("departureDateTime") val departureDateTime: Date? = null,
    @SerializedName("departureWait") val departureWait: Int? = null,
    @SerializedName("realTime") val realTime: String? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("vehicleName") val vehicleName: String? = null,
    @SerializedName("platformLane") val platformLane: String? = null,
)

/** THEORETIC when the status is missing or unknown. */
fun Schedule.realTimeStatus(): RealTimeStatus =
    RealTimeStatus.values().firstOrNull { it.name == realTime } ?: RealTimeStatus.THEORETIC

/** A journey chosen among the results, to open in the road map ([itineraryType]: its tab). */
data class RoadmapJourneyItem(
    val itineraryType: String,
    val journey: JourneysResponse.Group.ResultJourney,
)
