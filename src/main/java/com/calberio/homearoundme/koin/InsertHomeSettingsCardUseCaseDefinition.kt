/*
 * Builds an InsertHomeSettingsCardUseCase on top of the scope's HomeSettingsRepository, the same
 * lookup the get and update card definitions perform; the definition parameters are not read.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.home.InsertHomeSettingsCardUseCase
import com.calberio.repository.core.data.transport.home.HomeSettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InsertHomeSettingsCardUseCaseDefinition :
    Function2<Scope, DefinitionParameters, InsertHomeSettingsCardUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsertHomeSettingsCardUseCase {
        return InsertHomeSettingsCardUseCase(
            scope.get<HomeSettingsRepository>()
        )
    }
}
