package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** A sign-in with a social account: its login and the provider's answer, the token going apart. */
data class UserLoginWithSocialRequest(
    @SerializedName("username")
    val username: String,

    @SerializedName("provider")
    val provider: String?
)
