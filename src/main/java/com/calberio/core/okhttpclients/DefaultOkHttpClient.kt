/*
 * Builds the OkHttp client for authenticated calls: three application interceptors add basic,
 * tracking and token headers in that order, network logging sees each request as sent, and a token
 * authenticator answers unauthorized responses.
 */
package com.calberio.core.okhttpclients

import com.calberio.core.okhttpclients.interceptors.BiInterceptor
import com.calberio.core.okhttpclients.interceptors.TokenAuthenticator
import com.calberio.core.okhttpclients.interceptors.TokenInterceptor
import com.calberio.flipper.FlipperOkHttpLoggerInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

fun DefaultOkHttpClient(
    flipperHttpLoggingInterceptor: FlipperOkHttpLoggerInterceptor?,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    tokenAuthenticator: TokenAuthenticator,
    basicInterceptor: BasicInterceptor,
    biInterceptor: BiInterceptor,
    tokenInterceptor: TokenInterceptor,
): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(basicInterceptor)
        .addInterceptor(biInterceptor)
        .addInterceptor(tokenInterceptor)
        .addNetworkInterceptor(httpLoggingInterceptor)
        .also { builder ->
            flipperHttpLoggingInterceptor?.let {
                builder.addNetworkInterceptor(it)
            }
        }
        .authenticator(tokenAuthenticator)
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}
