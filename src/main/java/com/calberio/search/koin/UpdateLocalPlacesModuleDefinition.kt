/*
 * Registers UpdateLocalPlaceUseCase in the given Koin module as a factory whose instances are
 * built by UpdateLocalPlaceDefinition.
 */
package com.calberio.search.koin

import com.calberio.search.domain.UpdateLocalPlaceUseCase
import org.koin.core.module.Module

internal object UpdateLocalPlacesModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<UpdateLocalPlaceUseCase>(definition = UpdateLocalPlaceDefinition)
    }
}
