package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** The user's new postal address, sent as profile fields. */
data class ChangeAddressRequest(
    @SerializedName("address")
    val address: String?,

    @SerializedName("postalcode")
    val postalCode: String?,

    @SerializedName("city")
    val city: String?
)
