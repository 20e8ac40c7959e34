/*
 * Holds an on-demand user journey as the JSON gives it and turns it into the UserJourneyTod that
 * the home bottom sheet's adapter shows. When built in code, the constructor fills unset earliest
 * and latest times with empty strings, the kind with ONE_WAY, the order with 0 and the status with
 * PLANNED. The from and to places and the steps keep the nested types of UserJourneyResponse.
 */
package com.`is`.android.data.userjourney.model

import com.google.gson.annotations.SerializedName
import com.`is`.android.views.home.bottomsheet.adapter.UserJourneyTod

/** An on-demand (TOD) user journey as the server describes it. */
data class TodUserJourneyResponse(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: String,
    @SerializedName("departure") val departure: String? = null,
    @SerializedName("arrival") val arrival: String? = null,
    @SerializedName("earliestDeparture") val earliestDeparture: String = "",
    @SerializedName("latestDeparture") val latestDeparture: String = "",
    @SerializedName("earliestArrival") val earliestArrival: String = "",
    @SerializedName("latestArrival") val latestArrival: String = "",
    @SerializedName("tripKind") val tripKind: TripKind = TripKind.ONE_WAY,
    @SerializedName("from") val from: UserJourneyResponse.From,
    @SerializedName("to") val to: UserJourneyResponse.To,
    @SerializedName("steps") val steps: List<UserJourneyResponse.Step>? = null,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("vehicle") val vehicle: UserJourneyResponse.Vehicle? = null,
    @SerializedName("contactPhone") val contactPhone: String? = null,
    @SerializedName("status") val status: TripStatus = TripStatus.PLANNED
) {
    /**
     * Copies each field across unchanged. It also takes the from and to names as fromAddress and
     * toAddress, and turns null steps into an empty list, so the result never holds null steps;
     * e.g. a from named "Gare" gives fromAddress "Gare".
     */
    fun toUserJourneyTod() = UserJourneyTod(
        id = id, date = date, departure = departure, arrival = arrival,
        earliestDeparture = earliestDeparture, latestDeparture = latestDeparture,
        earliestArrival = earliestArrival, latestArrival = latestArrival,
        fromAddress = from.name, toAddress = to.name, tripKind = tripKind, from = from, to = to,
        steps = steps.orEmpty(), order = order, vehicle = vehicle, contactPhone = contactPhone, status = status
    )
}
