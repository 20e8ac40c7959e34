/*
 * Assembles the car-vehicle-detail view model. The context from the incoming parameters is
 * forwarded to resolve the detail interface, while the dispatcher provider and tag manager come
 * from the scope without parameters. The interface must be resolved with the context, because its
 * factories destructure it from their parameters.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.CarVehicleDetailInterface
import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import com.calberio.sdk.result.CoroutinesDispatcherProvider
import com.calberio.sdktagmanager.SDKTagManager
import com.`is`.android.views.serveractionviews.carvehicledetail.list.CarVehicleDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CarVehicleDetailViewModelFactory : (Scope, DefinitionParameters) -> CarVehicleDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CarVehicleDetailViewModel {
        val (context: CarVehicleContext) = parameters
        // Without the wrapped context, the interface factory chain would have no first parameter
        // to destructure.
        val carVehicleDetail = scope.get<CarVehicleDetailInterface>(parameters = CarVehicleDetailViewModelParameters(context))
        val dispatcherProvider = scope.get<CoroutinesDispatcherProvider>()
        val tagManager = scope.get<SDKTagManager>()
        // The constructor order is detail, tag manager, then dispatcher provider, which differs
        // from the order the values were resolved in.
        return CarVehicleDetailViewModel(carVehicleDetail,
            tagManager,
            dispatcherProvider)
    }
}
