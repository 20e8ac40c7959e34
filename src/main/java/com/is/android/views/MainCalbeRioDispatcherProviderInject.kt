/*
 * Resolves the coroutine dispatcher provider from Koin's root scope on each call, reaching the
 * global Koin instance through the component callbacks.
 */
package com.`is`.android.views

import android.content.ComponentCallbacks
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainCalbeRioDispatcherProviderInject constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CoroutinesDispatcherProvider {

    /**
     * Nothing is cached here: every call does a fresh lookup, Koin decides whether a shared or a
     * new instance comes back, and a missing definition throws.
     */
    override fun invoke(): CoroutinesDispatcherProvider {
        return callbacks
            .getKoin()
            .scopeRegistry.rootScope.get(
                clazz = CoroutinesDispatcherProvider::class,
                qualifier = qualifier,
                parameters = parameters
            )
    }
}
