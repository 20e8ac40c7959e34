package com.calberio.model.authentication.data.config

/** The sign-in options that the network offers. */
data class AuthConfiguration(val options: List<AuthOption>)

/** One sign-in option: where its provider authorizes, and how this app is known to it. */
data class AuthOption(
    val authorizeUri: String,
    val baseUrl: String,
    val clientId: String,
    val redirectUri: String,
    val type: String
)
