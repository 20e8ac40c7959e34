/*
 * Builds request headers like BasicInterceptor does, and also adds a "key" query parameter read
 * from SharedPreferences.
 */
package com.calberio.repository.core.okhttpclients.interceptors

import android.content.SharedPreferences
import android.os.Build
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

@Deprecated(message = "Use BasicInterceptor to not have the key query param")
class LegacyBasicInterceptor(
    versionCode: Long,
    sharedPreferences: SharedPreferences?
) {

  /**
   * This is exposed as an Interceptor property rather than by implementing Interceptor, so callers
   * register requestInterceptor.
   */
  val requestInterceptor: Interceptor = Interceptor { chain ->
    val request: Request = chain.request()

    val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
    // With no preferences, no key is added. With preferences but no stored KEY_NETWORK, the
    // default -1 is sent as key=-1.
    if (null != sharedPreferences) {
      urlBuilder.addQueryParameter(
          "key",
          sharedPreferences
              .getInt("KEY_NETWORK", -1)
              .toString()
      )
    }
    val newUrl: HttpUrl = urlBuilder.build()

    val hardwareProperty = Build.MANUFACTURER + "-" + Build.MODEL
    // Remove all characters outside the 0x20..0x7e ASCII range except for horizontal tab.
    val asciiHardware = hardwareProperty.replace("[^\\x20-\\x7e\\t]".toRegex(), "")

    // Unlike BasicInterceptor, this always appends Accept, even when the request already has one.
    // It adds no consumer ID or custom headers.
    val newRequest: Request = request.newBuilder()
        .addHeader("User-Agent", "Android-$versionCode-($asciiHardware)")
        .addHeader("Accept-Language",
            ("${Locale.getDefault().getLanguage()}_${Locale.getDefault().getCountry()}"))
        .addHeader("Accept", "application/json")
        .addHeader("Content-Type", "application/json")
        .url(newUrl)
        .build()

    chain.proceed(newRequest)
  }
}
