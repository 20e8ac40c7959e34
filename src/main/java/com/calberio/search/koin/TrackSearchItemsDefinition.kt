/*
 * Provides TrackSearchItemsUseCase to the search module's factory, building it around the
 * PlaceRepository resolved from the current Koin scope on every request.
 */
package com.calberio.search.koin

import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.TrackSearchItemsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackSearchItemsDefinition : Function2<Scope, DefinitionParameters, TrackSearchItemsUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): TrackSearchItemsUseCase {
        return TrackSearchItemsUseCase(_this.get<PlaceRepository>())
    }
}
