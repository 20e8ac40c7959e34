/*
 * Holds a point of interest as Gson reads it from JSON, with each field bound to the key named in
 * its SerializedName.
 */
package com.calberio.webservice.core.data.place

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves null, while
 * toPointOfInterest force-unwraps id, coordinates and subCategory.
 */
data class PointOfInterestResponse(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("networkId")
        val networkId: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("city")
        val city: String? = null,

        @SerializedName("address")
        val address: String? = null,

        @SerializedName("subCategory")
        val subCategory: PointOfInterestCategoryResponse? = null,

        @SerializedName("coordinates")
        val coordinates: PointOfInterestCoordinatesResponse? = null,

        @SerializedName("gisTypeId")
        val gisTypeId: String?= null,

        @SerializedName("description")
        val description: String?= null,
)
