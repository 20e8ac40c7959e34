/*
 * Supplies the Koin modules for the home around me feature: proximity, home around me and place,
 * joined into one list.
 */
package com.calberio.homearoundme.koin

import com.calberio.core.koin.KoinModuleInterface
import com.calberio.repository.place.koin.placeModule
import com.calberio.repository.proximity.koin.proximityModule

import org.koin.core.module.Module

public class HomeAroundMeModules : KoinModuleInterface {

    override fun koinModules(): List<Module> {
        return proximityModule + homeAroundMeModule + placeModule
    }
}
