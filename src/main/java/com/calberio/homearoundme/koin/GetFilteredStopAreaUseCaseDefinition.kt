/*
 * Creates a GetFilteredStopAreaUseCase whose three dependencies Koin resolves by inferred type, so
 * what each lookup returns follows the constructor's parameter list.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.GetFilteredStopAreaUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetFilteredStopAreaUseCaseDefinition :
    Function2<Scope, DefinitionParameters, GetFilteredStopAreaUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFilteredStopAreaUseCase {
        return GetFilteredStopAreaUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
