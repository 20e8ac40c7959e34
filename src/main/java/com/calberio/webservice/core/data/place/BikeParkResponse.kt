/*
 * Holds one bike-park record as Gson reads it from JSON, with each property matched to its key by
 * @SerializedName, ready for conversion to a domain place by toBikePark.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

/**
 * Every parameter has a default, so a key missing from the JSON leaves null, or an empty actions
 * list, instead of failing.
 */
data class BikeParkResponse(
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
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("covered")
    val covered: Boolean? = null,

    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList()
)
