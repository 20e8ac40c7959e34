/*
 * Builds an AroundMeAccessibleViewModel for Koin by resolving the stop-area filtering use case and
 * the fused location client from the calling scope; the definition parameters are never read.
 */
package com.calberio.homearoundme.koin

import com.calberio.core.util.location.FusedLocationClient
import com.calberio.homearoundme.domain.GetFilteredStopAreaUseCase
import com.calberio.homearoundme.ui.accessibility.AroundMeAccessibleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AroundMeAccessibleViewModelDefinition :
    Function2<Scope, DefinitionParameters, AroundMeAccessibleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AroundMeAccessibleViewModel {
        return AroundMeAccessibleViewModel(
            scope.get<GetFilteredStopAreaUseCase>(),
            scope.get<FusedLocationClient>(),
        )
    }
}
