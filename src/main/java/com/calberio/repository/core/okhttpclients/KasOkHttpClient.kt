/*
 * Builds the OkHttpClient for these calls from a required basic interceptor, an optional Keycloak
 * interceptor and authenticator, a header interceptor and logging. Application interceptors run in
 * the order they are added, so the basic one sees each request first. Logging works at network
 * level and sees the request as it is sent.
 */
package com.calberio.repository.core.okhttpclients

import com.calberio.flipper.FlipperOkHttpLoggerInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.KeycloakAuthenticator
import com.calberio.repository.core.okhttpclients.interceptors.KeycloakInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun KasOkHttpClient(
    flipperHttpLoggingInterceptor: FlipperOkHttpLoggerInterceptor?,
    basicInterceptor: BasicInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor,
    keycloakInterceptor: KeycloakInterceptor? = null,
    keycloakAuthenticator: KeycloakAuthenticator? = null
): OkHttpClient {
  return OkHttpClient.Builder()
      .addInterceptor(basicInterceptor)
      .addNetworkInterceptor(httpLoggingInterceptor)
      .apply {
        // When null this step is skipped, so the client also works without Keycloak.
        if (null != keycloakInterceptor) {
          addInterceptor(keycloakInterceptor)
        }

        if (null != keycloakAuthenticator) {
          // OkHttp calls the authenticator on 401 responses to retry with new credentials.
          authenticator(keycloakAuthenticator)
        }
          addInterceptor { chain ->
              val request = chain.request()
              // header() replaces any existing X-Consumer-ID rather than adding a second value.
              return@addInterceptor chain.proceed(
                  request.newBuilder()
                      .header("X-Consumer-ID", "android")
                  .url(
                      request.url.newBuilder()
                        .build())
                        .build()
              )
          }
      }
      .apply {
        // This is added after the logging interceptor, so it runs after it in the network chain.
        if (null != flipperHttpLoggingInterceptor) {
          addNetworkInterceptor(flipperHttpLoggingInterceptor)
        }
      }
      .readTimeout(30, TimeUnit.SECONDS)
      .connectTimeout(30, TimeUnit.SECONDS)
      .build()
}
