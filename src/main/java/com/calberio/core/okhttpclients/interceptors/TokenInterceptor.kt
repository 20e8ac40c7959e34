/*
 * Adds an Authorization header to each outgoing OkHttp request, using a user token that a
 * background coroutine copies from the repository's local cache. The init block collects the
 * cached stream on the io dispatcher into userToken. intercept reads that field and, when the
 * token is near expiry, blocks the calling thread to fetch a fresh token with the refresh token
 * before proceeding.
 */
package com.calberio.core.okhttpclients.interceptors

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.calberio.core.utilities.option.Option
import com.calberio.core.utilities.option.orNull
import com.calberio.log.Timber
import com.calberio.model.core.data.token.UserToken
import com.calberio.repository.core.data.token.TokenRepository
import com.calberio.repository.core.data.token.local
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor(
    private val repository: TokenRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : Interceptor {

    /**
     * Null until the first cached data arrives, or while the cache holds no token; requests then
     * carry no Authorization header.
     */
    var userToken: UserToken? = null

    init {
        CoroutineScope(dispatcherProvider.io).launch {
            repository.getUserToken()
                .stream(StoreRequest.cached(local(), false))
                .filterIsInstance<StoreResponse.Data<Option<UserToken>>>()
                .collect {
                    userToken = it.value.orNull()
                }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
        // runBlocking lets the synchronous intercept call the suspending refresh and wait for its
        // result.
        runBlocking {
            try {
                userToken?.let { token ->
                    Timber.d("Current Time : ${System.currentTimeMillis()}")
                    Timber.d("User token expiration date : ${userToken?.expiresAt}")
                    // Token is still used as is unless it expires within the next 60 seconds
                    if (System.currentTimeMillis() / 1000 <= token.expiresAt - 60) {
                        // With expiresAt 1000, requests up to second 940 reuse the token here, and
                        // from second 941 the refresh branch runs.
                        newRequest.header("Authorization", "${token.tokenType} ${token.accessToken}")
                    } else {
                        val freshUserToken = repository.getUserToken()
                            .fresh(token.refreshToken).orNull()
                        freshUserToken?.let {
                            newRequest.header("Authorization", "${it.tokenType} ${it.accessToken}")
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures, including a failed refresh, are only logged, and the request still
                // proceeds.
                Timber.w(e)
            }
        }
        return chain.proceed(newRequest.build())
    }

}
