/*
 * Registers GetRecentItemsLocalUseCase as a Koin factory built by RecentItemsDefinition, so each
 * lookup gets a new instance.
 */
package com.calberio.search.koin

import com.calberio.search.domain.GetRecentItemsLocalUseCase
import org.koin.core.module.Module

internal object RecentItemsModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<GetRecentItemsLocalUseCase>(definition = RecentItemsDefinition)
    }
}
