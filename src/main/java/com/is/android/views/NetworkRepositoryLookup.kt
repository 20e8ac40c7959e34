/*
 * Delays resolving NetworkRepository from the component's Koin container until the Lazy is first
 * read, then keeps that instance for later reads.
 */
package com.`is`.android.views

import com.calberio.repository.core.data.transport.NetworkRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun NetworkRepositoryLookup(
    component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Lazy<NetworkRepository> = lazy {
    // Any resolution error is thrown from this first read.
    component.getKoin().get<NetworkRepository>(qualifier = qualifier, parameters = parameters)
}
