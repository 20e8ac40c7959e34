/*
 * Gson wrapper for the car sharing stations endpoint, holding the JSON array found under
 * carSharingStations.
 */
package com.calberio.repository.place.data.model

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.place.CarSharingStationResponse

data class CarSharingStationsResponse(
    @SerializedName("carSharingStations")
    val carSharingStations: List<CarSharingStationResponse>
)
