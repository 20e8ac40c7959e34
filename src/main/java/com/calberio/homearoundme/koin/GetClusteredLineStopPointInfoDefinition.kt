/*
 * Koin definition that builds a GetClusteredLineStopPointInfoUseCase; each of its four positional
 * arguments is resolved from the scope by the type the constructor declares at that position.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.GetClusteredLineStopPointInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetClusteredLineStopPointInfoDefinition : (Scope, DefinitionParameters) -> GetClusteredLineStopPointInfoUseCase {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        GetClusteredLineStopPointInfoUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}
