package com.calberio.repository.core.okhttpclients.interceptors

import com.calberio.log.Timber
import com.calberio.repository.core.data.keycloak.KeycloakRepository
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a refusal (401) with a fresh Keycloak token, once: a request that was already retried,
 * or a token that can't be had, ends with the refusal.
 */
class KeycloakAuthenticator(private val keycloakRepository: KeycloakRepository) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val token = runBlocking {
            try {
                keycloakRepository.getAppToken().fresh(Unit)
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        } ?: return null
        return response.request.newBuilder().header("Authorization", "${token.tokenType} ${token.accessToken}").build()
    }
}
