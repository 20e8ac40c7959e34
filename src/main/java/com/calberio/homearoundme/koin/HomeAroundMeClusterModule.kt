/*
 * Exposes the homeAroundMeClusterModule Koin module through the shared module interface as a
 * one-item list.
 */
package com.calberio.homearoundme.koin

import com.calberio.core.koin.KoinModuleInterface

import org.koin.core.module.Module

public class HomeAroundMeClusterModule : KoinModuleInterface {

    override fun koinModules(): List<Module> {
        return listOf(homeAroundMeClusterModule)
    }
}
