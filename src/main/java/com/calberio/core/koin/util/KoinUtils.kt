/*
 * Loads Koin modules into the running global Koin context, one module or a list in order.
 */
package com.calberio.core.koin.util

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

fun tryLoadKoinModules(module: Module) {
    loadKoinModules(module)
}

fun tryLoadKoinModules(modules: List<Module>) {
    modules.forEach(::tryLoadKoinModules)
}
