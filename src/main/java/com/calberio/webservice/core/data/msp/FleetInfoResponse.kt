package com.calberio.webservice.core.data.msp

import com.calberio.model.core.data.network.AppNetwork
import com.google.gson.annotations.SerializedName

/** The fleet that serves a ride-hailing step, as the server describes it: its operator and brand. */
data class FleetInfoResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("primaryColor") val primaryColor: String? = null,
)

/** The fleet as an operator of the network; null without its id. */
fun FleetInfoResponse.toOperatorModel(): AppNetwork.Operator? =
    id?.let { AppNetwork.Operator(it, name.orEmpty(), logoUrl, primaryColor) }
