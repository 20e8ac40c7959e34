/*
 * Passes each OkHttp request unchanged down the chain and returns the resulting response.
 */
package com.calberio.flipper

import okhttp3.Interceptor
import okhttp3.Response

class FlipperOkHttpLoggerInterceptor(plugin: Any?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
