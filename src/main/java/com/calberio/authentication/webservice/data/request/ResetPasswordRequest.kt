package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** The new password that completes a reset started from a link. */
data class ResetPasswordRequest(
    @SerializedName("password")
    val password: String
)
