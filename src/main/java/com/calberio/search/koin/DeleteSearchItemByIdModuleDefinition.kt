/*
 * Adds a DeleteSearchItemByIdLocalUseCase factory to a Koin module. SearchViewModelDefinition
 * resolves this type, so the module must be loaded alongside the search module.
 */
package com.calberio.search.koin

import com.calberio.search.domain.DeleteSearchItemByIdLocalUseCase
import org.koin.core.module.Module

internal object DeleteSearchItemByIdModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<DeleteSearchItemByIdLocalUseCase>(definition = DeleteSearchItemByIdDefinition)
    }
}
