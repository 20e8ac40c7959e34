package com.calberio.core.koin

import org.koin.core.module.Module

/**
 * A feature's Koin modules, loaded by the feature's class name (see Feature.koinModule).
 */
interface KoinModuleInterface {
    fun koinModules(): List<Module>
}
