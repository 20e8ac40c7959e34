/*
 * Maps a configuration response to an AuthConfiguration, keeping only the auth options that
 * convert without error.
 */
package com.calberio.authentication.webservice.data.config

import com.calberio.log.Timber
import com.calberio.model.authentication.data.config.AuthConfiguration
import com.calberio.model.authentication.data.config.AuthOption

fun ConfigurationResponse.toConfig(): AuthConfiguration =
    authOptions.orEmpty()
            .mapNotNull {
                try {
                    it.toAuthOption()
                } catch (e: Exception) {
                    Timber.w(e)
                    null
                }
            }.let(::AuthConfiguration)

/**
 * A null field makes its !! throw; toConfig catches that, logs a warning and drops just that
 * option, so a missing option list gives an empty configuration.
 */
private fun AuthOptionResponse.toAuthOption(): AuthOption =
    AuthOption(
        authorizeUri = authorizeUri!!,
        baseUrl = baseUrl!!,
        clientId = clientId!!,
        redirectUri = redirectUri!!,
        type = type!!
    )
