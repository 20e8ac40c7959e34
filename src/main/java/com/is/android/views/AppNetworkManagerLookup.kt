/*
 * Defers looking up AppNetworkManagerImpl in the component's Koin container until first access,
 * then reuses it; a missing definition fails at that access, not here.
 */
package com.`is`.android.views

import com.calberio.repository.core.data.transport.model.AppNetworkManagerImpl
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun AppNetworkManagerLookup(
    component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Lazy<AppNetworkManagerImpl> = lazy {
    // Qualifier and parameters pass straight to Koin, so null keeps Koin's default resolution.
    component.getKoin().get<AppNetworkManagerImpl>(qualifier = qualifier, parameters = parameters)
}
