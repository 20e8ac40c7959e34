/*
 * Holds one secure bike park as parsed by Gson, each property bound to its JSON key through
 * @SerializedName.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys absent
 * from the JSON keep these defaults: null for scalars and an empty list for actions.
 */
data class SecureBikeParkResponse(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("coveredBikeStands")
    val coveredBikeStands: Int? = null,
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
    @SerializedName("secureBikeStands")
    val secureBikeStands: Int? = null,
    @SerializedName("subscription")
    val subscription: Boolean? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("actions")
    val actions: List<ActionResponse> = emptyList()
)
