/*
 * Resolves the car-vehicle-detail interface by looking up the definition qualified
 * "Car_Vehicle_Detail_Default" and forwarding the context to it, so callers depend on the
 * interface while the qualifier picks the implementation.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.core.feature.maas.CarVehicleDetailInterface
import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object CarVehicleDetailInterfaceFactory : (Scope, DefinitionParameters) -> CarVehicleDetailInterface {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CarVehicleDetailInterface {
        val (context: CarVehicleContext) = parameters
        // The qualifier string must match the name the default definition was registered under,
        // and the context is rewrapped because the lookup takes a parameter supplier.
        return scope.get(StringQualifier("Car_Vehicle_Detail_Default"), CarVehicleDetailInterfaceParameters(context))
    }
}
