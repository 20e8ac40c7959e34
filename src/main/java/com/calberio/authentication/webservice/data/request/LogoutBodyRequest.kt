package com.calberio.authentication.webservice.data.request

import com.google.gson.annotations.SerializedName

/** Ends the session that the refresh token belongs to. */
data class LogoutBodyRequest(
    @SerializedName("refresh_token")
    val refreshToken: String
)

/** Ends a Keycloak session: its refresh token and the client that it was issued to. */
data class KasLogoutBodyRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("client_id")
    val clientId: String
)
