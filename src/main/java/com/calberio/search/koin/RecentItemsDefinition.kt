/*
 * Supplies Koin with a GetRecentItemsLocalUseCase built on the PlaceRepository that the requesting
 * scope resolves.
 */
package com.calberio.search.koin

import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.GetRecentItemsLocalUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecentItemsDefinition : Function2<Scope, DefinitionParameters, GetRecentItemsLocalUseCase> {
    /**
     * Resolution fails with Koin's error if no PlaceRepository definition is loaded.
     */
    override fun invoke(_this: Scope, it: DefinitionParameters): GetRecentItemsLocalUseCase =
        GetRecentItemsLocalUseCase(_this.get<PlaceRepository>())
}
