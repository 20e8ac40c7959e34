package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** A new phone number for the user's profile, with the code sent to it when it is checked. */
data class ChangePhoneRequest(
    @SerializedName("phone")
    val phone: String,

    @SerializedName("code")
    val code: String? = null
)
