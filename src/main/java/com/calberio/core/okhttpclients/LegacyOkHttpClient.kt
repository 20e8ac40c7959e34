/*
 * Builds the older authenticated OkHttp client, which matches the default one but uses the legacy
 * basic and token interceptors and retries unauthorized responses through
 * ExpireTokenAuthenticator. Application interceptors run in the order added, and the network
 * loggers see each request as it goes out, including redirects and retries.
 */
package com.calberio.core.okhttpclients

import com.calberio.core.okhttpclients.interceptors.BiInterceptor
import com.calberio.core.okhttpclients.interceptors.ExpireTokenAuthenticator
import com.calberio.core.okhttpclients.interceptors.LegacyTokenInterceptor
import com.calberio.flipper.FlipperOkHttpLoggerInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.LegacyBasicInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

@Deprecated("Should be removed with Keycloak in the future")
fun LegacyOkHttpClient(
    flipperHttpLoggingInterceptor: FlipperOkHttpLoggerInterceptor?,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    expireTokenAuthenticator: ExpireTokenAuthenticator,
    legacyBasicInterceptor: LegacyBasicInterceptor,
    biInterceptor: BiInterceptor,
    legacyTokenInterceptor: LegacyTokenInterceptor
): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(legacyBasicInterceptor.requestInterceptor)
        .addInterceptor(biInterceptor)
        .addInterceptor(legacyTokenInterceptor)
        .addNetworkInterceptor(httpLoggingInterceptor)
        .also { builder ->
            flipperHttpLoggingInterceptor?.let {
                builder.addNetworkInterceptor(it)
            }
        }
        .authenticator(expireTokenAuthenticator)
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}
