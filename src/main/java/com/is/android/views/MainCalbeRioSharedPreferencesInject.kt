/*
 * Resolves SharedPreferences from Koin's root scope on each call; the qualifier tells preference
 * definitions apart when more than one is registered.
 */
package com.`is`.android.views

import android.content.ComponentCallbacks
import android.content.SharedPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainCalbeRioSharedPreferencesInject constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SharedPreferences {

    /**
     * Reaching Koin through ComponentCallbacks works from any activity, fragment or service.
     * Resolution throws if no matching definition exists.
     */
    override fun invoke(): SharedPreferences {
        return callbacks
            .getKoin()
            .scopeRegistry.rootScope.get(
                clazz = SharedPreferences::class,
                qualifier = qualifier,
                parameters = parameters
            )
    }
}
