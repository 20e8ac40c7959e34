/*
 * Answers OkHttp authentication challenges by refreshing the stored user token and retrying the
 * failed request with the new Authorization header. If the rejected request already carried the
 * stored token and has been retried, it clears the tokens, sends a local INTENT_USER_DISCONNECTED
 * broadcast and returns null, which stops OkHttp retrying. All work blocks the calling thread
 * inside runBlocking.
 */
package com.calberio.core.okhttpclients.interceptors

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.calberio.core.utilities.option.orNull
import com.calberio.log.Timber
import com.calberio.model.core.data.token.UserToken
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val repository: TokenRepository,
    private val androidContext: Context
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authenticating for response: $response")
        Timber.d("Challenges: ${response.challenges()}")

        return runBlocking {
            val currentToken = repository.userToken.get(local()).orNull()
            if (currentToken == null) {
                Timber.d("User token is null. Abort.")
                null
            } else if (currentToken.value() == response.request.header("Authorization") && response.count() > 1) {
                // Reached when the rejected header equals the stored token and count() > 1. For
                // example, a 401 followed by a retried 401 gives a count of 2.
                repository.userToken.clearAll()
                LocalBroadcastManager.getInstance(androidContext).sendBroadcast(Intent("INTENT_USER_DISCONNECTED"))
                Timber.d("Error on already auth'd service. Log out user. Abort.")
                null
            } else {
                // A null refresh result, or a failure while building the request, returns null and
                // ends the retry.
                repository.userToken.fresh(currentToken.refreshToken).orNull()?.let {
                    try {
                        response.request.newBuilder()
                            .header("Authorization", it.value())
                            .build()
                    } catch (e: Exception) {
                        Timber.w(e)
                        null
                    }

                }
            }
        }
    }

    /**
     * Uses the same "type token" format as the header, so the header comparison can match.
     */
    private fun UserToken.value() = "$tokenType $accessToken"

    /**
     * Counts this response plus each priorResponse: a first response gives 1, and one retry gives
     * 2.
     */
    private fun Response.count(): Int {
        var result = 1
        var previousResponse: Response? = priorResponse
        while (previousResponse != null) {
            result++
            previousResponse = previousResponse.priorResponse
        }
        return result
    }
}
