/*
 * Koin definition that builds a ChargingStationDetailViewModel from a caller-supplied
 * ChargingStationContext and a GetProximityChargingStationDocksUseCase looked up in the scope.
 */
package com.`is`.android.views.serveractionviews

import com.`is`.android.domain.usecases.GetProximityChargingStationDocksUseCase
import com.`is`.android.views.serveractionviews.chargingstationdetail.ChargingStationContext
import com.`is`.android.views.serveractionviews.chargingstationdetail.ChargingStationDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChargingStationDetailViewModelDefinition : Function2<Scope, DefinitionParameters, ChargingStationDetailViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChargingStationDetailViewModel {
        return ChargingStationDetailViewModel(
            params.elementAt<ChargingStationContext>(0, ChargingStationContext::class),
            scope.get<GetProximityChargingStationDocksUseCase>()
        )
    }
}
