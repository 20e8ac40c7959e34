/*
 * Holds a point of sale as Gson reads it from JSON, including the actions that toPointOfSale turns
 * into place type actions.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName
import com.calberio.webservice.core.data.ActionResponse

/**
 * Scalar fields default to null, while actions defaults to an empty list, so a response without
 * that key still maps.
 */
data class PointOfSaleResponse(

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

        @SerializedName("info")
        val info: String? = null,

        @SerializedName("actions")
        val actions: List<ActionResponse> = emptyList()
)
