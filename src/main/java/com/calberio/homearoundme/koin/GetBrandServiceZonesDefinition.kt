/*
 * Koin definition that builds a GetBrandServiceZonesUseCase from a single dependency resolved in
 * the scope, ignoring the definition parameters.
 */
package com.calberio.homearoundme.koin

import com.calberio.homearoundme.domain.GetBrandServiceZonesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBrandServiceZonesDefinition : (Scope, DefinitionParameters) -> GetBrandServiceZonesUseCase {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        GetBrandServiceZonesUseCase(scope.get())
}
