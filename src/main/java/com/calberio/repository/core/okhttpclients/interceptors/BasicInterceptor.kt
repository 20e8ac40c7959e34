/*
 * Adds the default headers to every request: user agent, language, JSON content type and consumer
 * ID. It then adds each header from the injected providers, and a JSON Accept header only if the
 * caller set none.
 */
package com.calberio.repository.core.okhttpclients.interceptors

import android.os.Build
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class BasicInterceptor(
    private val versionCode: Long,
    private val customHeaders: List<RequestHeader>
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    // For example, manufacturer "Acme" and model "X1" with versionCode 42 give the user agent
    // "Android-42-(Acme-X1)".
    val hardwareProperty = Build.MANUFACTURER + "-" + Build.MODEL
    // Remove all characters outside the 0x20..0x7e ASCII range except for horizontal tab.
    val asciiHardware = hardwareProperty.replace("[^\\x20-\\x7e\\t]".toRegex(), "")

    val builder = request.newBuilder()
        .addHeader("User-Agent", "Android-$versionCode-($asciiHardware)")
        .addHeader("Accept-Language",
            ("${Locale.getDefault().getLanguage()}_${Locale.getDefault().getCountry()}"))
        .addHeader("Content-Type", "application/json")
        .addHeader("X-Consumer-ID", "android")

      // addHeader appends rather than replaces, so a provider header with the same name as a
      // default one is sent twice.
      customHeaders.forEach { requestHeader ->
          requestHeader.provideHeaders().forEach { header ->
              builder.addHeader(header.key, header.value)
          }
      }

    // This reads the original request, so an Accept header set by the caller is kept and not
    // doubled.
    if (request.headers["Accept"] == null) {
      builder.addHeader("Accept", "application/json")
    }
    return chain.proceed(builder.build())
  }
}
