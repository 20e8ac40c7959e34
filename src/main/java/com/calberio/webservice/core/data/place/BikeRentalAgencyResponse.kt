/*
 * Holds one bike rental agency record as Gson reads it from JSON, matched key by key through
 * @SerializedName, for conversion by toBikeRentalAgency.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

/**
 * All parameters have defaults, so a missing key yields null, or an empty actions list; address
 * and description take the place of the bike park's city and covered.
 */
data class BikeRentalAgencyResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("gisTypeId")
    val gisTypeId: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("operatorId")
    val operatorId: String? = null,

    @SerializedName("capacity")
    val capacity: Int? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList()
)
