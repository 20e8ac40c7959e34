/*
 * Constructs GetSearchItemsRemoteUseCase from the place repository, Android Resources and the app
 * network manager. All three are looked up in the Koin scope on each factory call.
 */
package com.calberio.search.koin

import android.content.res.Resources
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.searchplace.data.PlaceRepository
import com.calberio.search.domain.GetSearchItemsRemoteUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchItemsRemoteDefinition : Function2<Scope, DefinitionParameters, GetSearchItemsRemoteUseCase> {
    override fun invoke(_this: Scope, it: DefinitionParameters): GetSearchItemsRemoteUseCase {
        // The arguments follow the constructor's positional order: repository first, then
        // resources, then the network manager.
        return GetSearchItemsRemoteUseCase(
            _this.get<PlaceRepository>(),
            _this.get<Resources>(),
            _this.get<AppNetworkManager>()
        )
    }
}
