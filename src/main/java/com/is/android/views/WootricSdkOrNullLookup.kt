/*
 * Resolves an optional WootricSDK from a Koin scope on first access, yielding null rather than
 * throwing when no definition exists.
 */
package com.`is`.android.views

import com.calberio.feature.interop.wootric.WootricSDK
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal fun WootricSdkOrNullLookup(
    scope: Scope,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
) : Lazy<WootricSDK?> = lazy {
    // getOrNull means callers must handle a null SDK.
    scope.getOrNull<WootricSDK>(qualifier = qualifier, parameters = parameters)
}
