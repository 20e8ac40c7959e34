/*
 * Koin definition that assembles GetProximityCarStationCarDetailUseCase from two dependencies
 * taken from the scope, a ProximityRepository and an AppNetworkManager, without reading definition
 * parameters.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.domain.usecases.GetProximityCarStationCarDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProximityCarStationCarDetailUseCaseDefinition : Function2<Scope, DefinitionParameters, GetProximityCarStationCarDetailUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetProximityCarStationCarDetailUseCase {
        return GetProximityCarStationCarDetailUseCase(
            scope.get<ProximityRepository>(),
            scope.get<AppNetworkManager>()
        )
    }
}
