/*
 * Builds an OkHttp client for calls that need no user token: only the basic and tracking headers
 * are added, and no authenticator is set, so an unauthorized response goes straight back to the
 * caller.
 */
package com.calberio.core.okhttpclients

import com.calberio.core.okhttpclients.interceptors.BiInterceptor
import com.calberio.flipper.FlipperOkHttpLoggerInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

const val PUBLIC = "public"

fun PublicOkHttpClient(
    flipperHttpLoggingInterceptor: FlipperOkHttpLoggerInterceptor?,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    basicInterceptor: BasicInterceptor,
    biInterceptor: BiInterceptor,
): OkHttpClient {
    // Timeouts match the other clients: 30 seconds to connect and write, and 60 seconds to read.
    return OkHttpClient.Builder()
        .addInterceptor(basicInterceptor)
        .addInterceptor(biInterceptor)
        .addNetworkInterceptor(httpLoggingInterceptor)
        .also { builder ->
            flipperHttpLoggingInterceptor?.let {
                builder.addNetworkInterceptor(it)
            }
        }
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
}
