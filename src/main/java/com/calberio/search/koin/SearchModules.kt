package com.calberio.search.koin

import org.koin.core.module.Module
import org.koin.dsl.module

private val recentItemsModuleInstance: Module by lazy { module { RecentItemsModuleDefinition(this) } }

/** The module of the recent-items service; one instance, so that it can be unloaded. */
fun getRecentItemsModule(): Module = recentItemsModuleInstance

/** Every module of the search feature, loaded at the Application's start. */
val searchModules: List<Module> by lazy {
    listOf(
        module { SearchModuleDefinition(this) },
        module { DeleteSearchItemByIdModuleDefinition(this) },
        module { UpdateLocalPlacesModuleDefinition(this) },
        recentItemsModuleInstance,
    )
}
