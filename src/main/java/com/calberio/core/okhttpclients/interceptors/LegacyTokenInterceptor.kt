/*
 * Adds an Authorization header to each outgoing OkHttp request, trying a user token first, then a
 * public token, then a fallback string. The constructor starts background collectors that keep the
 * volatile token fields in step with the repository. intercept reads these fields on the network
 * thread and refreshes a user token that is near expiry under a mutex, so concurrent calls share
 * one refresh.
 */
package com.calberio.core.okhttpclients.interceptors

import android.content.res.Resources

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.fresh
import com.calberio.core.R
import com.calberio.core.utilities.option.orNull
import com.calberio.log.Timber
import com.calberio.model.core.data.token.AppToken
import com.calberio.model.core.data.token.UserToken
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.`is`.android.sharedextensions.onEachData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Deprecated("Should be replaced with KeycloakInterceptor in the future")
class LegacyTokenInterceptor(
    private val repository: TokenRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
    private val resources: Resources
):Interceptor {

    /**
     * Written by the store collector and by a successful refresh, and read without locking in
     * intercept.
     */
    @Volatile
    private var userToken: UserToken? = null
    @Volatile
    private var publicToken: AppToken? = null
    @Volatile
    private var fallbackToken: String? = null
    /**
     * Makes refreshes run one at a time, so only one thread calls the repository's fresh at once.
     */
    private val refreshMutex = Mutex()

    init {
        // Until this collector emits, userToken stays null and requests use the other tokens.
        repository.userToken.stream(StoreRequest.cached(local(), false))
            .onEachData {
                userToken = it.orNull()
            }
            .launchIn(CoroutineScope(dispatcherProvider.io))

        // Only request for public token if configured
        if (resources.getBoolean(R.bool.use_public_token)) {
            // Skipped when use_public_token is false, which leaves publicToken null.
            repository.publicToken.stream(StoreRequest.cached(Unit, false))
                .onEachData {
                    publicToken = it
                }
                .launchIn(CoroutineScope(dispatcherProvider.io))
        }

        // Read only once here, so later changes in the repository are not seen.
        fallbackToken = repository.fallbackToken.orNull()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
            val url = originalRequest.url.newBuilder().build()
            val request = originalRequest.newBuilder().url(url)

        // Blocks the OkHttp thread until any refresh finishes, because intercept must return a
        // Response synchronously.
        runBlocking {
            try {
                // Takes one snapshot so the checks below use the same value even if the collector
                // replaces the field.
                val token = userToken
                val newRequest = if (token != null) {
                    Timber.d("Current Time : ${System.currentTimeMillis()}")
                    Timber.d("User token expiration date : ${userToken?.expiresAt}")
                    // expiresAt is in seconds, and a token counts as fresh only with 60 s to
                    // spare: with expiresAt 1000, it is fresh up to second 940 and refreshed from
                    // 941.
                    fun UserToken.isFresh() = System.currentTimeMillis() / 1000 <= expiresAt - 60
                    if (token.isFresh()) {
                        // Token not going to expire soon, add current token in request headers
                        request
                            .header("Authorization", "${token.tokenType} ${token.accessToken}")
                    } else {
                        // Token expired or about to expire, refresh
                        refreshMutex.withLock {
                            // Re-reads the field inside the lock, so a thread that waited here
                            // finds a token another thread just refreshed and skips a second
                            // refresh.
                            val current = userToken
                            if (current?.isFresh() == true) {
                                current
                            } else {
                                // A null result stores nothing and leaves newRequest null, so the
                                // public or fallback token is used.
                                repository.userToken.fresh((current ?: token).refreshToken).orNull()
                                    ?.also { userToken = it }
                            }
                        }?.let { newToken ->
                            request
                                .header(
                                    "Authorization",
                                    "${newToken.tokenType} ${newToken.accessToken}"
                                )
                        }
                    }

                } else {
                    null
                }

                // header sets the value on the shared builder, so this expression's result is not
                // needed, and build below picks up whichever header was set.
                newRequest
                    ?: publicToken?.let { token ->
                        request.header("Authorization", "${token.tokenType} ${token.accessToken}")
                    }
                    ?: fallbackToken?.let { token ->
                        request.header("Authorization", token)
                    }

            } catch (exception: Exception) {
                // Any failure is logged and the request still proceeds, carrying whatever header
                // was set before the error.
                Timber.w(exception)
            }
        }
        return chain.proceed(request.build())
    }

}
