package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** The profile fields that the edit screen changes; null fields are left out, and stay as they are. */
data class UpdateUserprofileRequest(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null,

    @SerializedName("birthdate")
    val birthdate: String? = null
)
