/*
 * Holds one stop area as Gson reads it from JSON, mapping each key to the field of the same name
 * and nesting line and action objects as LineResponse and ActionResponse.
 */
package com.calberio.webservice.core.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave the scalar fields null and
 * the lists empty.
 */
data class StopAreaResponse(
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
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("lines")
    val lines: List<LineResponse> = emptyList(),
    @SerializedName("modes")
    val modes: List<String> = emptyList(),
    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList(),
    @SerializedName("operatorId")
    val operatorId: String? = null
)
