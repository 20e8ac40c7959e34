/*
 * Creates a DeleteFavoritePlaceByIdUseCase for the search module's factory. It wires in the
 * favorites manager and the coroutine dispatcher provider, both resolved from the Koin scope.
 */
package com.calberio.search.koin

import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.search.domain.DeleteFavoritePlaceByIdUseCase
import com.`is`.android.favorites.domain.favorites.FavoritesManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteFavoritePlaceByIdDefinition : Function2<Scope, DefinitionParameters, DeleteFavoritePlaceByIdUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): DeleteFavoritePlaceByIdUseCase {
        // The lookup asks for the concrete FavoritesManagerImpl type, so a definition bound only
        // to some other type would not satisfy it.
        return DeleteFavoritePlaceByIdUseCase(
            _this.get<FavoritesManagerImpl>(),
            _this.get<CoroutinesDispatcherProvider>()
        )
    }
}
