/*
 * Builds the default car-vehicle-detail implementation for Koin by taking a CarVehicleContext from
 * the definition parameters and pairing it with two use cases resolved from the same scope.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.CarVehicleDetailInterface
import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import com.`is`.android.domain.usecases.GetPlaceItemBrandUseCase
import com.`is`.android.domain.usecases.GetProximityCarStationCarVehiclesUseCase
import com.`is`.android.views.serveractionviews.carvehicledetail.list.CarVehicleDetailDefault
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CarVehicleDetailDefaultFactory : (Scope, DefinitionParameters) -> CarVehicleDetailInterface {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CarVehicleDetailInterface {
        // The caller must pass the context as the first parameter, because this line destructures
        // that slot and casts it to CarVehicleContext.
        val (context: CarVehicleContext) = parameters
        // Both use cases are looked up without parameters, so each must be registered in the scope
        // on its own.
        return CarVehicleDetailDefault(context,
            scope.get<GetProximityCarStationCarVehiclesUseCase>(),
            scope.get<GetPlaceItemBrandUseCase>())
    }
}
