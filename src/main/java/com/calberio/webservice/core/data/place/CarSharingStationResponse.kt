package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

/**
 * Car-sharing station, gathering the vehicles assigned to it.
 */
internal data class CarSharingStationResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("fare") val fare: String? = null,
    @SerializedName("vehicles") val vehicles: List<VehicleResponse>? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
) {

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor for Gson to
     * use. A field absent from the JSON keeps its default, so a missing actions array becomes an
     * empty list. An explicit JSON null still overwrites that default with null.
     */
    data class VehicleResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("info") val info: String? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("engineType") val engineType: String? = null,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("model") val model: String? = null,
        @SerializedName("seats") val seats: Int? = null,
        @SerializedName("distance") val distance: Int? = null,
        @SerializedName("actions") val actions: List<ActionResponse> = emptyList(),
    )
}
