/*
 * Koin definition that builds GetProximityCarStationCarVehiclesUseCase around the
 * ProximityRepository resolved from the scope, leaving the definition parameters unused.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.domain.usecases.GetProximityCarStationCarVehiclesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProximityCarStationCarVehiclesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetProximityCarStationCarVehiclesUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetProximityCarStationCarVehiclesUseCase {
        // Shares its repository dependency with ProximityCarStationCarDetailUseCaseDefinition, so
        // both use cases get whatever ProximityRepository this scope provides.
        return GetProximityCarStationCarVehiclesUseCase(scope.get<ProximityRepository>())
    }
}
