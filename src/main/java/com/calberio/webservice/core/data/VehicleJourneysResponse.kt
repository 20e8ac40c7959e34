/*
 * Reads a line's vehicle positions, grouped by forward and backward travel, and turns one entry
 * into a VehicleJourney whose LatLng is built from lat and lon.
 */
package com.calberio.webservice.core.data

import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.transport.VehicleJourney
import com.google.gson.annotations.SerializedName

/** The vehicles now running on a line, by direction. */
data class VehicleJourneysResponse(
    @SerializedName("vehicleJourneys") val vehicleJourneys: VehicleJourneysDirectionResponse? = null,
) {
    /**
     * Both lists default to empty, so a response without one of the keys still yields an object.
     */
    data class VehicleJourneysDirectionResponse(
        @SerializedName("forward") val forward: List<VehicleJourneyResponse> = emptyList(),
        @SerializedName("backward") val backward: List<VehicleJourneyResponse> = emptyList(),
    )
}

/**
 * Only nextStopPointId may stay null after toVehicleJourney.
 */
data class VehicleJourneyResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("nextStopPointId") val nextStopPointId: String? = null,
)

/** Throws NullPointerException when id, lat or lon is missing. */
fun VehicleJourneyResponse.toVehicleJourney() = VehicleJourney(
    id = id!!,
    latLng = LatLng(lat!!, lon!!),
    nextStopPointId = nextStopPointId,
)
