/*
 * Models a charging station's JSON for Gson. @SerializedName binds each property to its key, and
 * evses nest their connectors as inner classes. Every field has a default, so a missing key leaves
 * it null or empty.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

data class ChargingStationResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("evses") val evses: List<EvseResponse> = emptyList(),
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
) {
    /**
     * One charging point of the station. Status and capabilities stay raw strings and are not
     * mapped to enums.
     */
    data class EvseResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("capabilities") val capabilities: List<String> = emptyList(),
        @SerializedName("connectors") val connectors: List<ConnectorReponse> = emptyList(),
    ) {
        /**
         * The Kotlin property powerType reads the all-lowercase JSON key powertype.
         */
        data class ConnectorReponse(
            @SerializedName("id") val id: String? = null,
            @SerializedName("standard") val standard: String? = null,
            @SerializedName("power") val power: Int? = null,
            @SerializedName("powertype") val powerType: String? = null,
        )
    }
}
