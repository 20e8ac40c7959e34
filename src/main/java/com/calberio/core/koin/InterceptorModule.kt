/*
 * Adds six interceptor and authenticator singletons to whatever Koin module is passed in. Each one
 * is created once, on first request, from the module's other definitions. The token-based ones
 * share the resolved repository, and OkHttpClientFactory picks which of them end up in a client.
 */
package com.calberio.core.koin

import com.calberio.core.okhttpclients.interceptors.BiInterceptor
import com.calberio.core.okhttpclients.interceptors.ExpireTokenAuthenticator
import com.calberio.core.okhttpclients.interceptors.LegacyTokenInterceptor
import com.calberio.core.okhttpclients.interceptors.TokenAuthenticator
import com.calberio.core.okhttpclients.interceptors.TokenInterceptor
import com.calberio.repository.core.okhttpclients.interceptors.LegacyBasicInterceptor
import com.`is`.android.sharedextensions.getVersionCode
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * It is a function of Module, so the caller decides which module receives these definitions;
 * nothing is registered until invoke runs.
 */
internal object InterceptorModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single {
                LegacyTokenInterceptor(
                    repository = get(),
                    dispatcherProvider = get(),
                    resources = get(),
                )
            }
            single {
                ExpireTokenAuthenticator(
                    repository = get(),
                )
            }
            // BiInterceptor gets the Koin instance itself rather than already-resolved
            // dependencies.
            single {
                BiInterceptor(
                    koin = getKoin(),
                    userSession = get(),
                )
            }
            // androidContext() throws if Koin was started without an Android context, so that
            // context must be set before this authenticator is first resolved.
            single {
                TokenAuthenticator(
                    repository = get(),
                    androidContext = androidContext(),
                )
            }
            single {
                TokenInterceptor(
                    repository = get(),
                    dispatcherProvider = get(),
                )
            }
            // The version code is read once, when this singleton is first built, and is then kept
            // for the life of the Koin container.
            single {
                LegacyBasicInterceptor(
                    versionCode = this.androidContext().getVersionCode(),
                    sharedPreferences = get(),
                )
            }
        }
    }
}
