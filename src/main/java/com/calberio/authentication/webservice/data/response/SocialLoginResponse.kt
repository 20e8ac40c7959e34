package com.calberio.authentication.webservice.data.response

import com.google.gson.annotations.SerializedName

/**
 * A social sign-in's answer: the tokens when the account exists, else what the provider told of the
 * person, to start a registration with.
 */
data class SocialLoginResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @SerializedName("expires_in")
    val expiresIn: Long? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("firstname")
    val firstName: String? = null,

    @SerializedName("lastname")
    val lastName: String? = null
)
