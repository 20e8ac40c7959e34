package com.calberio.authentication.webservice.data.config

import com.google.gson.annotations.SerializedName

/** The sign-in options that the server offers. */
data class ConfigurationResponse(
    @SerializedName("authOptions")
    val authOptions: List<AuthOptionResponse>? = null
)

/** One sign-in option; toConfig drops it when a field is missing. */
data class AuthOptionResponse(
    @SerializedName("authorizeUri")
    val authorizeUri: String? = null,

    @SerializedName("baseUrl")
    val baseUrl: String? = null,

    @SerializedName("clientId")
    val clientId: String? = null,

    @SerializedName("redirectUri")
    val redirectUri: String? = null,

    @SerializedName("type")
    val type: String? = null
)
