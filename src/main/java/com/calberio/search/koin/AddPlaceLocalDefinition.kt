/*
 * Builds an AddPlaceLocalUseCase for Koin from the PlaceRepository in the requesting scope.
 * SearchModuleDefinition registers it as a factory, so this runs again on every lookup.
 */
package com.calberio.search.koin

import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.AddPlaceLocalUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddPlaceLocalDefinition : Function2<Scope, DefinitionParameters, AddPlaceLocalUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): AddPlaceLocalUseCase {
        return AddPlaceLocalUseCase(_this.get<PlaceRepository>())
    }
}
