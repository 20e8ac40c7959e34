package com.calberio.repository.place.koin

import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.place.api.PlaceService
import com.calberio.repository.place.data.PlaceRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition: builds the remote data source from the scope's service and network manager
internal object PlaceRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, PlaceRemoteDataSource> {
    /**
     * Definition parameters are ignored. PlaceService and AppNetworkManager must already be
     * registered in the scope, or Koin fails when creating this source.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceRemoteDataSource {
        return PlaceRemoteDataSource(
            scope.get<PlaceService>(),
            scope.get<AppNetworkManager>()
        )
    }
}
