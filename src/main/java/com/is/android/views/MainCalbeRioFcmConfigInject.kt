/*
 * Resolves FCMConfig from the root scope of the global Koin instance on each call, using the
 * stored qualifier and optional parameter factory.
 */
package com.`is`.android.views

import android.content.ComponentCallbacks
import com.`is`.android.infrastructure.config.FCMConfig
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainCalbeRioFcmConfigInject constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> FCMConfig {

    /**
     * The parameter factory is only needed when Koin has to build a new instance.
     */
    override fun invoke(): FCMConfig = callbacks
        .getKoin()
        .scopeRegistry.rootScope.get(
            clazz = FCMConfig::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
