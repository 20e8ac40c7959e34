package com.`is`.android.data.ridesharing

import com.calberio.model.core.data.network.AppNetwork
import com.google.gson.annotations.SerializedName

/**
 * A ride-sharing ad that a driver proposes through an operator, from one city to another: a one-way
 * trip on a date, or a trip repeated on some days of the week (its calendars, each with its outward
 * and return hours).
 */
data class RidesharingAd(
    @SerializedName("id") val id: String,
    @SerializedName("drivingTime") val drivingTime: Int = 0,
    @SerializedName("outwardmindeparturedate") val outwardmindeparturedate: String? = null,
    @SerializedName("calendars") val calendars: List<Calendar> = emptyList(),
    @SerializedName("operator") val operator: AppNetwork.Operator? = null,
    @SerializedName("cityFrom") val cityFrom: String? = null,
    @SerializedName("cityTo") val cityTo: String? = null,
    /** From its start to its end, in metres. */
    @SerializedName("distance") val distance: Int? = null
) {
    /** A day of the week (1 for Monday … 7 for Sunday) on which the trip is made. */
    data class Calendar(
        @SerializedName("day") val day: Int,
        @SerializedName("outwardminhour") val outwardminhour: String? = null,
        @SerializedName("returnminhour") val returnminhour: String? = null
    )

    /** A trip on one date only: it repeats on no day of the week. */
    fun isOneWayTrip(): Boolean = calendars.isEmpty()
}

/** The ride-sharing ads of an answer. */
data class RidesharingAds(@SerializedName("ridesharingads") val ridesharingads: List<RidesharingAd> = emptyList())
