package com.calberio.authentication.data.openid

/** Why the OpenID provider's configuration could not be had. */
enum class OpenIdConfigError {
    /** The server could not be reached. */
    NETWORK,

    /** The server answered an error, or offers no OpenID provider. */
    UNKNOWN
}
