/*
 * Binds the GetDefaultSearchItemsUseCase interface to DefaultGetDefaultSearchItemsUseCase, which
 * is built over the PlaceRepository found in the requesting scope.
 */
package com.calberio.search.koin

import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.DefaultGetDefaultSearchItemsUseCase
import com.calberio.search.domain.GetDefaultSearchItemsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDefaultSearchItemsDefinition : Function2<Scope, DefinitionParameters, GetDefaultSearchItemsUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): GetDefaultSearchItemsUseCase {
        // Because the return type is the interface, SearchViewModelDefinition can resolve it
        // without naming the default implementation.
        return DefaultGetDefaultSearchItemsUseCase(_this.get<PlaceRepository>())
    }
}
