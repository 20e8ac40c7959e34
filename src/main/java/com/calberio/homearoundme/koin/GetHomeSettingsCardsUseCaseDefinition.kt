/*
 * Gives Koin a GetHomeSettingsCardsUseCase built on the scope's HomeSettingsRepository; whether it
 * shares one repository instance with the insert and update use cases depends on how that
 * repository is registered.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.home.GetHomeSettingsCardsUseCase
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetHomeSettingsCardsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetHomeSettingsCardsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHomeSettingsCardsUseCase {
        return GetHomeSettingsCardsUseCase(
            scope.get<HomeSettingsRepository>()
        )
    }
}
