package com.calberio.webservice.core.data.zones

import com.google.gson.annotations.SerializedName

/** The zones where a provider's vehicles may be used; [geometries] is a GeoJSON feature collection as text. */
data class ProviderZoneResponse(
    @SerializedName("brandId") val brandId: String? = null,
    @SerializedName("geometries") val geometries: String? = null,
)
