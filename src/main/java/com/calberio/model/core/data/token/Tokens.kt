package com.calberio.model.core.data.token

/** A token that the app (not a user) sends: "[tokenType] [accessToken]". */
data class AppToken(
    val accessToken: String,
    val tokenType: String,
    val expiresAt: Long? = null,
)

/** A signed-in user's token; [refreshToken] gets a new one when it expires at [expiresAt] (epoch seconds). */
data class UserToken(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val expiresAt: Long,
)
