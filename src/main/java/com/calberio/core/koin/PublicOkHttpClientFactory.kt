/*
 * Builds an OkHttpClient with the optional Flipper logger, the HTTP logging interceptor,
 * BiInterceptor and BasicInterceptor, without the token interceptors or authenticators the other
 * factory adds.
 */
package com.calberio.core.koin

import com.calberio.core.okhttpclients.PublicOkHttpClient
import com.calberio.flipper.FlipperOkHttpLoggerInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * parameters goes unused; every dependency comes from the scope.
 */
internal object PublicOkHttpClientFactory: (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
       return  PublicOkHttpClient(
            flipperHttpLoggingInterceptor = scope.getOrNull<FlipperOkHttpLoggerInterceptor>(),
            httpLoggingInterceptor = scope.get(),
            biInterceptor = scope.get(),
            basicInterceptor =  scope.get<BasicInterceptor>(),
       )
    }
}
