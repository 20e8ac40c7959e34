/*
 * Koin definition that creates a DismissBannerUseCase from one dependency resolved in the scope;
 * the parameters go unused.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.DismissBannerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DismissBannerDefinition : (Scope, DefinitionParameters) -> DismissBannerUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DismissBannerUseCase(scope.get())
}
