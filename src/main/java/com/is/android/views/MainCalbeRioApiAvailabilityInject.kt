/*
 * Resolves ApiAvailability lazily: each call reaches the global Koin instance through the
 * component callbacks and asks its root scope, using the stored qualifier and parameter factory.
 */
package com.`is`.android.views

import android.content.ComponentCallbacks
import com.calberio.commonservices.ApiAvailability
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MainCalbeRioApiAvailabilityInject constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ApiAvailability {

    /**
     * Qualifier and parameters may be null; with a null qualifier the unqualified definition is
     * used.
     */
    override fun invoke(): ApiAvailability =
        callbacks
            .getKoin()
            .scopeRegistry.rootScope.get(
                clazz = ApiAvailability::class,
                qualifier = qualifier,
                parameters = parameters
            )
}
