package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** A sign-in through an OpenID provider: the provider and the redirect URL that carries its code. */
data class OpenIdLoginRequest(
    @SerializedName("provider")
    val provider: String,

    @SerializedName("redirectUrl")
    val redirectUrl: String
)
