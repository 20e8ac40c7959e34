/*
 * Builds an AddRecentItemToFavoritesLocalUseCase from the scope's PlaceRepository and Android
 * Resources, and SearchModuleDefinition registers it as a factory.
 */
package com.calberio.search.koin

import android.content.res.Resources
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.AddRecentItemToFavoritesLocalUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddRecentItemToFavoritesLocalDefinition : Function2<Scope, DefinitionParameters, AddRecentItemToFavoritesLocalUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): AddRecentItemToFavoritesLocalUseCase {
        // Both dependencies come from the same scope. If either has no Koin definition, resolution
        // throws and no use case is created.
        return AddRecentItemToFavoritesLocalUseCase(_this.get<PlaceRepository>(), _this.get<Resources>())
    }
}
