/*
 * Puts a bearer-style Authorization header on each request, using the token that
 * KeycloakRepository returns. If getting the token fails, the request still goes out, just without
 * that header.
 */
package com.calberio.repository.core.okhttpclients.interceptors

import com.calberio.log.Timber
import com.calberio.model.core.data.token.AppToken
import com.calberio.repository.core.data.keycloak.KeycloakRepository
import com.`is`.android.sharedextensions.get
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class KeycloakInterceptor(
  private val keycloakRepository: KeycloakRepository
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val builder = request.newBuilder()
    // runBlocking holds the OkHttp calling thread until the token lookup finishes, because
    // intercept must return a Response synchronously.
    runBlocking {
      val token : AppToken
        try {
            token = keycloakRepository.getAppToken().get()
            // header() replaces any Authorization value that is already on the request.
            builder.header("Authorization", "${token.tokenType} ${token.accessToken}")
        } catch (e: Exception) {
            // The failure is only logged, so the request continues without the added Authorization
            // header.
            Timber.w(e)
        }
    }
    return chain.proceed(builder.build())
  }
}
