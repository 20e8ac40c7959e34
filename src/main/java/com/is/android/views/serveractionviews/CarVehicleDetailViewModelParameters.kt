/*
 * Wraps a CarVehicleContext as a parameter supplier so the view model factory can forward it when
 * it resolves the detail interface.
 */
package com.`is`.android.views.serveractionviews

import com.calberio.model.core.data.serveractionsviews.CarVehicleContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class CarVehicleDetailViewModelParameters(private val context: CarVehicleContext) : () ->
DefinitionParameters {
    override operator fun invoke() = parametersOf(context)
}
