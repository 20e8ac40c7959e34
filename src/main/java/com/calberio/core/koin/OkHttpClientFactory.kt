/*
 * Builds the OkHttpClient for authenticated calls and chooses between two setups by the
 * has_keycloak_authent boolean resource. When it is true, the client takes BasicInterceptor,
 * TokenAuthenticator and TokenInterceptor; otherwise it takes LegacyTokenInterceptor,
 * ExpireTokenAuthenticator and LegacyBasicInterceptor. Both branches share the Flipper logger, the
 * HTTP logging interceptor and BiInterceptor, all resolved from the calling scope.
 */
package com.calberio.core.koin

import com.calberio.core.okhttpclients.DefaultOkHttpClient
import com.calberio.core.okhttpclients.LegacyOkHttpClient
import com.calberio.core.okhttpclients.interceptors.LegacyTokenInterceptor
import com.calberio.flipper.FlipperOkHttpLoggerInterceptor
import com.calberio.repository.core.R
import com.calberio.repository.core.okhttpclients.interceptors.BasicInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.LegacyBasicInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its shape matches a Koin definition lambda, so it can be handed over wherever a definition is
 * expected; parameters is never read.
 */
internal object OkHttpClientFactory: (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
        return if (scope.androidContext().resources.getBoolean(R.bool.has_keycloak_authent)) {
            // getOrNull passes null when no Flipper logger is defined, while each get throws if
            // its type has no definition.
            DefaultOkHttpClient(
                flipperHttpLoggingInterceptor = scope.getOrNull<FlipperOkHttpLoggerInterceptor>(),
                httpLoggingInterceptor = scope.get(),
                biInterceptor = scope.get(),
                basicInterceptor = scope.get<BasicInterceptor>(),
                tokenAuthenticator = scope.get(),
                tokenInterceptor = scope.get()
            )
        } else {
            LegacyOkHttpClient(
                flipperHttpLoggingInterceptor = scope.getOrNull<FlipperOkHttpLoggerInterceptor>(),
                httpLoggingInterceptor = scope.get(),
                biInterceptor = scope.get(),
                legacyTokenInterceptor = scope.get<LegacyTokenInterceptor>(),
                expireTokenAuthenticator = scope.get(),
                legacyBasicInterceptor = scope.get<LegacyBasicInterceptor>(),
            )
        }
    }
}
