/*
 * Gson maps a JSON object for one free-floating vehicle onto this data class, matching each JSON
 * key to the property named in its `@SerializedName` annotation. Every property is nullable or
 * defaulted, so parsing does not reject a missing key. Required-field checks happen later, in
 * `toFreeFloatingVehicle`.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * When the `actions` key is absent, the property therefore holds an empty list.
 */
data class FreeFloatingVehicleResponse(
    @SerializedName("operatorId") val operatorId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("gisTypeId") val gisTypeId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("autonomy") val autonomy: Int? = null,
    @SerializedName("batteryLevel") val batteryLevel: Int? = null,
    @SerializedName("plateNumber") val plateNumber: String? = null,
    @SerializedName("isReserved") val isReserved: Boolean? = null,
    @SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @SerializedName("isLocked") val isLocked: Boolean? = null,
    @SerializedName("fare") val fare: String? = null,
    @SerializedName("actions") val actions: List<ActionResponse> = emptyList()
)
