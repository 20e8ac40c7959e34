/*
 * Builds an OkHttpClient with just the shared header interceptor and network logging, with no
 * token handling, and 30-second read and connect timeouts.
 */
package com.calberio.repository.core.okhttpclients

import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun OauthOkHttpClient(
    basicInterceptor: BasicInterceptor,
    httpLoggingInterceptor: HttpLoggingInterceptor
): OkHttpClient {
  return OkHttpClient.Builder()
      .addInterceptor(basicInterceptor)
      .addNetworkInterceptor(httpLoggingInterceptor)
      .readTimeout(30, TimeUnit.SECONDS)
      .connectTimeout(30, TimeUnit.SECONDS)
      .build()
}
