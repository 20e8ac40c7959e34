/*
 * Koin definition that creates a GetBannersUseCase; each of its two constructor arguments is
 * resolved from the scope by its declared type.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.GetBannersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBannersDefinition : (Scope, DefinitionParameters) -> GetBannersUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetBannersUseCase(scope.get(), scope.get())
}
