/*
 * Produces a Lazy that pulls LaunchNewsRepository from Koin on first access and caches it; the
 * qualifier and parameters are captured now but used only then.
 */
package com.`is`.android.views

import com.`is`.android.data.launchnews.LaunchNewsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun LaunchNewsRepositoryLookup(
    component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Lazy<LaunchNewsRepository> = lazy {
    // A missing definition makes Koin throw here.
    component.getKoin().get<LaunchNewsRepository>(qualifier = qualifier, parameters = parameters)
}
