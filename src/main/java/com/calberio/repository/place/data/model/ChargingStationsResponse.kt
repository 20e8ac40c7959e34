/*
 * Gson wrapper for the charging stations endpoint, holding the JSON array found under
 * chargingStations.
 */
package com.calberio.repository.place.data.model

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.place.ChargingStationResponse

data class ChargingStationsResponse(
    @SerializedName("chargingStations")
    val chargingStations: List<ChargingStationResponse>
)
