/*
 * Builds a FetchAroundMeOptionsUseCase from a single dependency that Koin resolves by the type the
 * constructor expects, ignoring the definition parameters.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.aroundme.v2.FetchAroundMeOptionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FetchAroundMeOptionsUseCaseDefinition :
    Function2<Scope, DefinitionParameters, FetchAroundMeOptionsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchAroundMeOptionsUseCase {
        return FetchAroundMeOptionsUseCase(
            scope.get()
        )
    }
}
