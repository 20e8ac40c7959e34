/*
 * Wraps a CarVehicleContext as a parameter supplier, the form Koin's get takes when the context is
 * forwarded to the interface definition.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class CarVehicleDetailInterfaceParameters(private val context: CarVehicleContext) : () ->
DefinitionParameters {
    override operator fun invoke() = parametersOf(context)
}
