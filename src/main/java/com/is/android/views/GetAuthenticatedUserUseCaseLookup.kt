/*
 * Lazily resolves GetAuthenticatedUserUseCase from the component's Koin container on first access;
 * later reads return the cached instance, and a failed lookup throws at that read.
 */
package com.`is`.android.views

import com.calberio.feature.interop.auth.GetAuthenticatedUserUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun GetAuthenticatedUserUseCaseLookup(
    component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Lazy<GetAuthenticatedUserUseCase> = lazy {
    // Null qualifier and parameters fall back to Koin's unqualified, parameterless definition.
    component.getKoin().get<GetAuthenticatedUserUseCase>(qualifier = qualifier, parameters = parameters)
}
