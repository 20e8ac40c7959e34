/*
 * Gives a Lazy that fetches CoroutinesDispatcherProvider from Koin on first read and returns that
 * same instance afterwards; resolution errors appear only at that first read.
 */
package com.`is`.android.views

import com.calberio.sdk.result.CoroutinesDispatcherProvider
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun CoroutinesDispatcherProviderLookup(
    component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Lazy<CoroutinesDispatcherProvider> = lazy {
    // Runs inside the lazy block, under lazy's default synchronized mode.
    component.getKoin().get<CoroutinesDispatcherProvider>(qualifier = qualifier, parameters = parameters)
}
