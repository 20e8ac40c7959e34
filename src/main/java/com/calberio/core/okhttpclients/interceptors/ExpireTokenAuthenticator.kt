/*
 * Answers unauthorized responses by refreshing the stored user token and retrying the request with
 * a new Authorization header, or returns null to let the failure through. The coroutine-based
 * token store is called under runBlocking, so the OkHttp thread waits for the refresh.
 */
package com.calberio.core.okhttpclients.interceptors

import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.calberio.core.utilities.option.orNull
import com.calberio.log.Timber
import com.calberio.model.core.data.token.UserToken
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.`is`.android.sharedextensions.clear
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Deprecated("Should be replaced with KeycloakAuthenticator in the future")
class ExpireTokenAuthenticator(
    private val repository: TokenRepository,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authenticating for response: $response")
        Timber.d("Challenges: ${response.challenges()}")
        return runBlocking {
            val token = repository.userToken.get(local()).orNull()
            // With no stored user token there is nothing to refresh, so the public token is
            // cleared and the attempt stops.
            if (token == null) {
                repository.publicToken.clear()
                Timber.d("User token is null. Abort.")
                null
            } else if (count(response) > 1 && token.value() == response.request.headers["Authorization"]) {
                // This branch runs when there has been at least one earlier response and the
                // request already carried the current token, so another refresh would loop. For
                // example, a 401 that follows another 401 counts 2.
                Timber.d("Error on already auth'd service. Abort.")
                null
            } else {
                val freshToken = repository.userToken.fresh(token.refreshToken).orNull()
                if (freshToken == null) {
                    null
                } else {
                    try {
                        // header() replaces any existing Authorization value. For tokenType Bearer
                        // and accessToken abc, it sends Bearer abc.
                        response.request.newBuilder()
                            .header("Authorization", freshToken.value())
                            .build()
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }
                }
            }
        }
    }

    private fun UserToken.value(): String {
        return "$tokenType $accessToken"
    }

    // Number of responses in the chain, this one included
    private fun count(response: Response): Int {
        var count = 1
        var current = response
        while (current.priorResponse != null) {
            count++
            current = current.priorResponse!!
        }
        return count
    }
}
