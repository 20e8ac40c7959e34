/*
 * Koin definition returning a new GetRidesharingAdsUseCase that takes no dependencies, so both the
 * scope and the definition parameters go unused.
 */
package com.`is`.android.views.serveractionviews

import com.`is`.android.domain.usecases.GetRidesharingAdsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRidesharingAdsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetRidesharingAdsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetRidesharingAdsUseCase {
        return GetRidesharingAdsUseCase()
    }
}
