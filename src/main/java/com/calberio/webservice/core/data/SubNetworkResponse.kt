/*
 * Gson-mapped sub-network record; every field is nullable and defaults to null when absent.
 */
package com.calberio.webservice.core.data

import com.google.gson.annotations.SerializedName

data class SubNetworkResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ticketingShopUrl") val ticketingShopUrl: String? = null,
)
