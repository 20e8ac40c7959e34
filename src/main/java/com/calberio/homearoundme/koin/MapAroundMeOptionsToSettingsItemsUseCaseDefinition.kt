/*
 * Supplies a MapAroundMeOptionsToSettingsItemsUseCase whose one dependency Koin resolves by the
 * constructor's declared parameter type; unlike the sublevel mapper, it gets no Android resources.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.aroundme.v2.MapAroundMeOptionsToSettingsItemsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapAroundMeOptionsToSettingsItemsUseCaseDefinition :
    Function2<Scope, DefinitionParameters, MapAroundMeOptionsToSettingsItemsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapAroundMeOptionsToSettingsItemsUseCase {
        return MapAroundMeOptionsToSettingsItemsUseCase(
            scope.get()
        )
    }
}
