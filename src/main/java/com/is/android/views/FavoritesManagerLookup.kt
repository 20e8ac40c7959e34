/*
 * Wraps a Koin lookup of FavoritesManagerImpl in a Lazy, so nothing is resolved until first use;
 * the optional qualifier and parameters select the definition.
 */
package com.`is`.android.views

import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal fun FavoritesManagerLookup(
    component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
) : Lazy<FavoritesManagerImpl> = lazy {
    // Koin's get throws if no matching definition exists.
    component.getKoin().get<FavoritesManagerImpl>(qualifier = qualifier, parameters = parameters)
}
