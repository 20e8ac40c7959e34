package com.calberio.webservice.core.data.token

import com.google.gson.annotations.SerializedName

/** A user's token as the sign-in server gives it; [expiresIn] in seconds. */
data class TokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
)

/** Asks for a new token in place of an expiring one. */
data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String,
)
